/*
 * Job completion handler that resumes the awaiting continuation once the job ends, with a failure
 * or with the job's final state unwrapped.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobNode;

/** kotlinx's ResumeAwaitOnCompletion: resumes the await with the job's value or failure. */
public final class ChildHandler extends JobNode {
    public AwaitingContinuation continuation;

    /**
     * False, so it runs when the job completes, not when cancelling starts.
     */
    @Override
    public boolean getOnCancelling() {
        return false;
    }

    @Override
    public void invoke(Throwable cause) {
        Object state = getJob().getState$kotlinx_coroutines_core();
        // A failed job resumes the caller with that exception.
        if (state instanceof CompletedExceptionally) {
            continuation.resumeWith(ResultKt.createFailure(((CompletedExceptionally) state).cause));
        } else {
            continuation.resumeWith(ResultUnwrapper.unboxState(state));
        }
    }
}
