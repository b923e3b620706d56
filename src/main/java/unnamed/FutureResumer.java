package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/** Runnables by kind. 7: WorkManager's ToContinuation: resumes continuation with the finished future's value, failure or cancellation. */
public final class FutureResumer implements Runnable {
    public final int kind;
    public Future future;
    public CancellableContinuation continuation;

    public FutureResumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (future.isCancelled()) {
            continuation.cancel(null);
            return;
        }
        try {
            // The future is done, so get() does not wait.
            continuation.resumeWith(future.get());
        } catch (InterruptedException e) {
            continuation.resumeWith(ResultKt.createFailure(e));
        } catch (ExecutionException e) {
            continuation.resumeWith(ResultKt.createFailure(e.getCause()));
        }
    }
}
