package unnamed;

import android.graphics.Bitmap;

/** Compose's ImageBitmap: an android Bitmap. */
public final class b6 {
    public final Bitmap a;

    public b6(Bitmap a) {
        this.a = a;
    }
}
