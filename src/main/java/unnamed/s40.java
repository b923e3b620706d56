package unnamed;

import android.graphics.Paint;

public final class s40 {
    private s40() {
    }

    /** drawImage(image, topLeft, colorFilter): mask bit 1 draws at 0,0. */
    public static void I(tu0 scope, b6 image, long topLeft, yh colorFilter, int mask) {
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(colorFilter == null ? null : colorFilter.a);
        long at = (mask & 2) != 0 ? 0L : topLeft;
        scope.e.f.canvas.drawBitmap(image.a, Float.intBitsToFloat((int) (at >> 32)), Float.intBitsToFloat((int) at), paint);
    }
}
