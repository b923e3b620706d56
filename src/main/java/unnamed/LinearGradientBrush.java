package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import java.util.List;

/**
 * A gradient between two packed offsets (x float bits high, y low) through colours spread evenly;
 * tileMode 0 clamp, 1 repeat, 2 mirror.
 */
public final class LinearGradientBrush implements PaintBrush {
    /** The colours, boxed (ComposeColor). */
    public List colors;
    public long start;
    public long end;
    public int tileMode;

    @Override
    public void applyTo(Paint paint, float width, float height) {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = HudColorPalette.argb(((ComposeColor) colors.get(i)).value);
        }
        Shader.TileMode mode = tileMode == 1 ? Shader.TileMode.REPEAT
                : tileMode == 2 ? Shader.TileMode.MIRROR : Shader.TileMode.CLAMP;
        paint.setColor(0xFF000000);
        paint.setShader(new LinearGradient(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end), argb, null, mode));
    }
}
