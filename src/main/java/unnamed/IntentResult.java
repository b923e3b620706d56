package unnamed;

import android.content.Intent;

/** An activity's result as it came back (AndroidX ActivityResult): the result code and the data. */
public final class IntentResult {
    public final Intent data;
    public final int resultCode;

    public IntentResult(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }

    public Intent getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }
}
