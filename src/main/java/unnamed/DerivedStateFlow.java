package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A read-only state that follows another one through a mapping: value maps the source's value now,
 * collectors get the mapped value of each source change (equal ones once). The source is asked for
 * when first read, so a view model field can be set up before its container is.
 */
public final class DerivedStateFlow implements StateFlow<Object> {
    private final Supplier<StateFlow<?>> source;
    private final Function<Object, Object> mapping;

    public DerivedStateFlow(Supplier<StateFlow<?>> source, Function<Object, Object> mapping) {
        this.source = source;
        this.mapping = mapping;
    }

    @Override
    public Object getValue() {
        return mapping.apply(source.get().getValue());
    }

    @Override
    public List<Object> getReplayCache() {
        return Collections.singletonList(getValue());
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object[] last = {new Object()};
        FlowCollector<Object> mapped = (value, completion) -> {
            Object next = mapping.apply(value);
            if (Objects.equals(next, last[0])) {
                return Unit.INSTANCE;
            }
            last[0] = next;
            return collector.emit(next, completion);
        };
        return source.get().collect(mapped, continuation);
    }
}
