/*
 * A cache-draw callback that builds a handle image and a tinted blend-mode colour filter from the
 * scope. It then registers a draw block on the scope carrying the stored callback, the flag, the
 * image and the filter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.graphics.BlendModeColorFilter;

import java.lang.invoke.VarHandle;

public final class BlendModeEffect implements Function1<Object, Object> {
    public long color;
    public boolean shader;
    public Function0<Object> useAlpha;

    @Override
    public final Object invoke(Object obj) {
        long color = this.color;
        Function0<Object> useAlpha = this.useAlpha;
        boolean shader = this.shader;
        CacheDrawScope scope = (CacheDrawScope) obj;
        // Reads the float stored in the upper 32 bits of the packed size value and halves it to
        // get the image radius.
        float radius = Float.intBitsToFloat((int) (scope.e.d() >> 32)) / 2.0f;
        ImageBitmap outline = BoxWithConstraintsStatics.createHandleImage(scope, radius);
        // Blend mode code 5 is converted to the platform blend mode; the colour and the same code
        // are then also recorded on the wrapper's own fields.
        GraphicsColorFilter colorFilter = new GraphicsColorFilter(new BlendModeColorFilter(ColorAndEqualsShortcuts.toArgb(color), FlowAndModifierShortcuts.toAndroidBlendMode(5)));
        colorFilter.b = color;
        colorFilter.c = 5;
        // Makes the field writes visible to other threads before the filter and draw block are
        // published through the scope.
        VarHandle.storeStoreFence();
        CoroutineLambda drawBlock = new CoroutineLambda(0);
        drawBlock.target = useAlpha;
        drawBlock.enabled = shader;
        drawBlock.payload = outline;
        drawBlock.extra = colorFilter;
        VarHandle.storeStoreFence();
        return scope.a(drawBlock);
    }
}
