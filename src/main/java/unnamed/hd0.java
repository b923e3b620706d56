package unnamed;

import android.graphics.Typeface;

/** androidx.core's FontRequestWorker.TypefaceResult: a typeface, or the reason (result) there is none. */
public final class hd0 {
    public final Typeface typeface;
    public final int result;

    public hd0(int result) {
        this(null, result);
    }

    public hd0(Typeface typeface, int result) {
        this.typeface = typeface;
        this.result = result;
    }
}
