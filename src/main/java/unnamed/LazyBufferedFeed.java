package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The container's table feeds: a cold flow over source, a Room flow that emits a table's rows
 * again after each change. Kind 0 carries the landmarks, 1 and 2 the user events (1 for the
 * stats). The rows are handed on as read; what each kind's readers make of them (landmarks,
 * stats, collected stamps) comes with those readers.
 */
public final class LazyBufferedFeed implements Flow<Object> {
    public final int kind;
    public Flow source;

    public LazyBufferedFeed(int kind) {
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.source.collect(collector, continuation);
    }
}
