/*
 * Static forwarders; rememberUpdated casts composer to ComposerImpl, so any other Composer throws
 * ClassCastException.
 */
package unnamed;

public final class RuntimeSupport {
    /** rememberUpdatedState. */
    public static ComposeState rememberUpdated(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, (ComposerImpl) composer);
    }

    public static void throwOnFailure(Object result) {
        // Throws the exception held by a Result.Failure, and otherwise returns.
        kotlin.ResultKt.throwOnFailure(result);
    }
}
