package unnamed;

import kotlin.coroutines.Continuation;

/** kotlinx.coroutines' AbstractSharedFlowSlot: a collector's slot in a shared flow (Request). */
public abstract class HandlerBase {
    public abstract boolean claim(Request request);

    public abstract Continuation[] drain(Request request);
}
