package unnamed;

public final class RuntimeSupport {
    /** rememberUpdatedState. */
    public static a92 rememberUpdated(Object value, Composer composer) {
        return or0.D(value, (zf0) composer);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
