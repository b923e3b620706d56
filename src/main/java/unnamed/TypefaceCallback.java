package unnamed;

import androidx.core.provider.FontsContractCompat;

/** androidx.core's CallbackWithHandler: hands a font request's result to the app's callback. */
public final class TypefaceCallback {
    public final FontsContractCompat.FontRequestCallback callback;

    public TypefaceCallback(FontsContractCompat.FontRequestCallback callback) {
        this.callback = callback;
    }

    /** onTypefaceResult: result 0 is success. */
    public void F(FontRequestTypefaceResult result) {
        if (result.result == 0) {
            callback.onTypefaceRetrieved(result.typeface);
        } else {
            callback.onTypefaceRequestFailed(result.result);
        }
    }
}
