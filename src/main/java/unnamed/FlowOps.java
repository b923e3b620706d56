package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Flow operators under the app's names. */
public final class FlowOps {
    private FlowOps() {
    }

    /** Flow.distinctUntilChanged(). */
    public static Flow<Object> distinctValues(Flow<?> flow) {
        return FlowKt.distinctUntilChanged((Flow<Object>) flow);
    }
}
