/*
 * A brush of one packed colour; equality and hash depend on the colour alone, so equal brushes are
 * interchangeable as keys.
 */
package unnamed;

import android.graphics.Paint;

/** A brush of one colour. */
public final class SolidColor implements PaintBrush {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }

    @Override
    public void applyTo(Paint paint, float width, float height) {
        // A Paint keeps any shader an earlier brush set, and that shader would draw over the plain
        // colour.
        paint.setShader(null);
        paint.setColor(HudColorPalette.argb(color));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SolidColor && ((SolidColor) o).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
