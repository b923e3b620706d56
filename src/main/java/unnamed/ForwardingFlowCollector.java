package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow collector; kind 1 hands each value on to f. */
public final class ForwardingFlowCollector implements FlowCollector<Object> {
    public final int kind;
    public CollectedValueSink f;

    public ForwardingFlowCollector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return f.emit(value, continuation);
    }
}
