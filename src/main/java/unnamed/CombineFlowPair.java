package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Two flows combined: kind 0 (the only one built) combines g and then f through the suspend
 * transform h (GameViewModel's badge progress: the collected stamps, then the pack revision). The fields are written after construction, so the flow is built on each collect.
 */
public final class CombineFlowPair implements ManualCollectFlow {
    public final int kind;
    public Object f;
    public Object g;
    public Object h;

    public CombineFlowPair(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(FlowCollector collector, Continuation continuation) {
        return FlowKt.combine((Flow) this.g, (Flow) this.f, (Function3) this.h).collect(collector, continuation);
    }
}
