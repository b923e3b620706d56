package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow collector; kind 1 hands each value on to f. */
public final class v72 implements FlowCollector<Object> {
    public final int kind;
    public kr1 f;

    public v72(int kind) {
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return f.emit(value, continuation);
    }
}
