package unnamed;

import kotlin.jvm.functions.Function1;
import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

/** Merged static helpers under their short names. */
public final class TweenSpringAndDrawModifiers {
    private TweenSpringAndDrawModifiers() {
    }

    /**
     * tween(duration, easing): bit 2 of mask gives Compose's FastOutSlowIn easing (the delay is
     * always 0).
     */
    public static TweenFloatSpec Y(int duration, TimeInterpolator easing, int mask) {
        return new TweenFloatSpec(duration, 0, (mask & 4) != 0 ? new PathInterpolator(0.4F, 0.0F, 0.2F, 1.0F) : easing);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold): mask bits 1, 2 and 4 give the defaults 1, 1500 and null. */
    public static SpringSpec T(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringSpec((mask & 1) != 0 ? 1.0F : dampingRatio, (mask & 2) != 0 ? 1500.0F : stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /** Modifier.graphicsLayer(block). */
    public static ModifierChain graphicsLayer(ModifierChain modifier, Function1<Object, Object> block) {
        return modifier.then(new ViewModifiers.GraphicsLayer(block));
    }

    /** Modifier.background(color, shape). */
    public static ModifierChain background(ModifierChain modifier, long color, RoundedCornerShape shape) {
        return modifier.then(new ViewModifiers.Background(color, shape));
    }

    /** Modifier.clip(shape). */
    public static ModifierChain clip(ModifierChain modifier, RoundedCornerShape shape) {
        return modifier.then(new ViewModifiers.Clip(shape));
    }
}
