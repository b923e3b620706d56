package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The frame of AlarmSound.awaitDelay (onPostFling) while the fling is suspended; label's high bit marks a resume. */
public final class AwaitDelayContinuation extends ContinuationImpl {
    private final AlarmSound owner;
    public Object result;
    public int label;
    public long savedAvailable;

    public AwaitDelayContinuation(AlarmSound owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.awaitDelay(0L, 0L, this);
    }
}
