package unnamed;

import android.graphics.Bitmap;

/** Compose's ImageBitmap: an android Bitmap. */
public final class ImageBitmap {
    public final Bitmap a;

    public ImageBitmap(Bitmap a) {
        this.a = a;
    }
}
