/*
 * Pairs a kotlinx cancellable continuation with the job whose completion it awaits; the
 * constructor passes delegate and resume mode on in the base's order.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/** kotlinx's JobSupport.AwaitContinuation: the await of job. */
public final class AwaitingContinuation extends CancellableContinuationImpl {
    public JobSupport job;

    public AwaitingContinuation(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }
}
