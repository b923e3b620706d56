package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx's SafeCollector: what a flow { } block emits goes to the collector (monoCallback); the
 * collecting context and its size are kept as the library keeps them.
 */
public final class SafeCollector implements FlowCollector<Object> {
    public FlowCollector<Object> monoCallback;
    public CoroutineContext sharedAfterFetch;
    public Object itemCount;

    public SafeCollector(Continuation<Object> completion, CoroutineContext context) {
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return monoCallback.emit(value, continuation);
    }

    public void close() {
    }
}
