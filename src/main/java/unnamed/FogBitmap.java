package unnamed;

import android.graphics.Bitmap;

/** The fog density texture FogRenderer draws into; kept between frames so a same-size texture is reused. */
public final class FogBitmap {
    public Bitmap bitmap;
}
