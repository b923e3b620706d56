package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.NopCollector;

/** kotlinx's collector that drops every value, for flows run only for their side effects. */
public final class DiscardingCollector {
    public static final FlowCollector<Object> INSTANCE = NopCollector.INSTANCE;

    private DiscardingCollector() {
    }
}
