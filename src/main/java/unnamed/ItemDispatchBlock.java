package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The per-item coroutine of LocationLoggingCoroutine variant 0 (by kind): one channel item with its
 * processor and two state holders (StateHolder). Its body is not known yet; no code creates variant 0 so far.
 */
public final class ItemDispatchBlock extends SuspendLambdaBase implements Function2 {
    public final Object item;
    public final ItemProcessor processor;
    public final Object firstState;
    public final Object secondState;
    public final int kind;

    public ItemDispatchBlock(Object item, ItemProcessor processor, Object firstState, Object secondState,
            Continuation completion, int kind) {
        super(2, completion);
        this.item = item;
        this.processor = processor;
        this.firstState = firstState;
        this.secondState = secondState;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ItemDispatchBlock(item, processor, firstState, secondState, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ItemDispatchBlock) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("item dispatch (LocationLoggingCoroutine variant 0): not yet");
    }
}
