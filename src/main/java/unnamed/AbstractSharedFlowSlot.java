package unnamed;

import kotlin.coroutines.Continuation;

/** kotlinx's AbstractSharedFlowSlot: a taken slot of a shared flow. */
public abstract class AbstractSharedFlowSlot {
    public abstract boolean a(AbstractSharedFlow flow);

    public abstract Continuation[] b(AbstractSharedFlow flow);
}
