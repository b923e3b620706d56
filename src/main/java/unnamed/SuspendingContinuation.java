/*
 * Holds the state of a suspended ValueSink.send call; on resume it stores the incoming result,
 * sets the top bit of label and calls send again with itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationImpl {
    public Function1 owner;
    public Object result;
    public int label;
    public final ValueSink this$0;

    public SuspendingContinuation(ValueSink sink, Continuation continuation) {
        super(continuation);
        this.this$0 = sink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.send(null, this);
    }
}
