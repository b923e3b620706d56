/*
 * Maps each list of user events from the source flow f to a count per event type and passes every
 * count map to the collector. Events whose key EventType.fromKey does not recognise are skipped.
 * The LinkedHashMap keeps the types in the order they first appear.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Kind 0: the user events of f counted by "first_" kind (the stats), in first-seen order; other
 * events are not counted.
 */
public final class PreferenceFlow implements ManualCollectFlow {
    public final int kind;
    public Object f;

    public PreferenceFlow(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(FlowCollector collector, Continuation continuation) {
        Function2 count = (events, cont) -> {
            Map<EventType, Integer> counts = new LinkedHashMap<>();
            for (Object event : (List) events) {
                EventType type = EventType.fromKey(((UserEvent) event).type);
                if (type != null) {
                    // Example: events with keys x, y, x give {X=2, Y=1}.
                    counts.merge(type, 1, Integer::sum);
                }
            }
            return counts;
        };
        return FlowKt.map((Flow) this.f, count).collect(collector, continuation);
    }
}
