package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

/** Flow collectors by kind (0, 1, 6) that hand each value to the captured listener when it is a function. */
public final class SingleCaptureLambda implements FlowCollector<Object> {
    public final int kind;
    public Object captured;

    public SingleCaptureLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        if (captured instanceof Function1) {
            ((Function1) captured).invoke(value);
        }
        return Unit.INSTANCE;
    }
}
