package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationKt;
import kotlinx.coroutines.DisposableHandle;

/** kotlinx's CancellableContinuationKt: the handle is disposed when the continuation is cancelled. */
public final class CancellationUtils {
    private CancellationUtils() {
    }

    public static void disposeOnCancellation(CancellableContinuation continuation, DisposableHandle handle) {
        CancellableContinuationKt.disposeOnCancellation(continuation, handle);
    }
}
