package unnamed;

import android.graphics.Typeface;

/** androidx.core's FontRequestWorker.TypefaceResult: a typeface, or the reason (result) there is none. */
public final class FontRequestTypefaceResult {
    public final Typeface typeface;
    public final int result;

    public FontRequestTypefaceResult(int result) {
        this(null, result);
    }

    public FontRequestTypefaceResult(Typeface typeface, int result) {
        this.typeface = typeface;
        this.result = result;
    }
}
