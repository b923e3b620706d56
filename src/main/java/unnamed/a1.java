package unnamed;

import kotlin.coroutines.Continuation;

/** kotlinx's AbstractSharedFlowSlot: a taken slot of a shared flow. */
public abstract class a1 {
    public abstract boolean a(z0 flow);

    public abstract Continuation[] b(z0 flow);
}
