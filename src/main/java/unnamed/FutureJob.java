/*
 * A job whose final value can be awaited from a coroutine. awaitResult loops on the current state:
 * once the state is no longer Incomplete, it returns the unboxed value or throws the stored
 * failure. Otherwise it tries to start the job and, unless that attempt reports a negative result,
 * parks an AwaitingContinuation that a completion handler resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Incomplete;

public final class FutureJob extends JobSupport {
    public FutureJob(boolean z) {
        super(z);
    }

    public final Object awaitResult(ContinuationImpl continuationImpl) {
        try {
            Object result;
            while (true) {
                Object state = getState();
                if (!(state instanceof Incomplete)) {
                    if (state instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) state).cause;
                    }
                    result = ResultUnwrapper.unboxState(state);
                    break;
                }
                // A negative start result sends the loop back to read the state again instead of
                // suspending.
                if (startInternal(state) < 0) {
                    continue;
                }
                AwaitingContinuation awaitingContinuation = new AwaitingContinuation(1, FloatArrays.intercepted(continuationImpl));
                awaitingContinuation.job = this;
                awaitingContinuation.initCancellability();
                ChildHandler childHandler = new ChildHandler();
                childHandler.continuation = awaitingContinuation;
                // Registers childHandler to run when this job completes and disposes that
                // registration if the waiting continuation is cancelled.
                CancellationUtils.disposeOnCancellation(awaitingContinuation, CoroutineUtils.invokeOnCompletion(this, true, childHandler));
                result = awaitingContinuation.getResult();
                break;
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable, including the stored cause, passes through sneakyThrow, so checked
            // exceptions leave this method unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it in the signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
