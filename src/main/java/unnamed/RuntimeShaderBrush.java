/*
 * Paints through an AGSL RuntimeShader; width and height are ignored because the shader decides
 * each pixel's colour.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RuntimeShader;

/** A brush painted by an AGSL shader. */
public final class RuntimeShaderBrush implements PaintBrush {
    public final RuntimeShader shader;

    public RuntimeShaderBrush(RuntimeShader shader) {
        this.shader = shader;
    }

    @Override
    public void applyTo(Paint paint, float width, float height) {
        // An opaque colour keeps the paint's alpha full, so the shader's output is not faded.
        paint.setColor(0xFF000000);
        paint.setShader(shader);
    }
}
