package unnamed;

import android.util.Log;

/** The app's merged Result helpers (kotlin's runCatching and its uses). */
public final class ResultUtils {

    /** runCatching whose failure is only logged: the caller goes on (the next start tries again). */
    public static void logThrowable(Throwable e) {
        Log.w("FoggyLogging", "ignored failure", e);
    }
}
