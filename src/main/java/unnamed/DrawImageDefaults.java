/*
 * Draws a bitmap onto the canvas reached through the draw scope, with bitmap filtering and an
 * optional colour filter.
 */
package unnamed;

import android.graphics.Paint;

public final class DrawImageDefaults {
    private DrawImageDefaults() {
    }

    /** drawImage(image, topLeft, colorFilter): mask bit 1 draws at 0,0. */
    public static void I(ContentDrawScope scope, ImageBitmap image, long topLeft, GraphicsColorFilter colorFilter, int mask) {
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(colorFilter == null ? null : colorFilter.a);
        // topLeft packs x in its high 32 bits and y in its low 32 bits as float bits. A mask with
        // the 2 bit set uses 0 instead, which decodes to (0, 0).
        long at = (mask & 2) != 0 ? 0L : topLeft;
        scope.e.f.canvas.drawBitmap(image.a, Float.intBitsToFloat((int) (at >> 32)), Float.intBitsToFloat((int) at), paint);
    }
}
