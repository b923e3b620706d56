package unnamed;

import android.util.Log;

/** The app's merged Result helpers (kotlin's runCatching and its uses). */
public final class ResultUtils {

    /** runCatching whose failure is only logged: the caller goes on (the next start tries again). */
    public static void logThrowable(Throwable e) {
        Log.w("FoggyLogging", "ignored failure", e);
    }

    /** A runCatching result nobody waits for: a failure is logged, not thrown. */
    public static void handle(Object result) {
        Throwable failure = exceptionOf(result);
        if (failure != null) {
            Log.w("FoggyMaps", "ignored failure", failure);
        }
    }

    /** mutableStateOf(value) under the name MainActivity calls (ComposeView's content state). */
    public static SnapshotMutableStateImpl createContext(Object value) {
        return new SnapshotMutableStateImpl(value);
    }

    /** Result.exceptionOrNull of a raw result value. */
    public static Throwable exceptionOf(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    /** The raw result value as a kotlin.Result object (Result.box-impl, which Java cannot name). */
    public static Object boxResult(Object result) {
        try {
            return kotlin.Result.class.getMethod("box-impl", Object.class).invoke(null, result);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
