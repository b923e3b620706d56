package unnamed;

import android.graphics.Canvas;

/** Compose's DrawTransform over a Canvas. */
public final class DrawTransform {
    public Canvas canvas;

    /** scale(scaleX, scaleY, pivot): the pivot is a packed offset, x in the high 32 bits. */
    public void p(float scaleX, float scaleY, long pivot) {
        canvas.scale(scaleX, scaleY, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }
}
