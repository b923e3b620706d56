/*
 * Holds the saved progress of a suspended FlingAnimation.resume call and re-enters that call when
 * resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public long savedCount;
    public Object result;
    public int label;
    public final FlingAnimation owner;

    public ResumeContinuation(FlingAnimation flingAnimation, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = flingAnimation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells resume that it is being re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(0L, null, this);
    }
}
