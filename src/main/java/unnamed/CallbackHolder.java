package unnamed;

import kotlin.jvm.functions.Function1;

/** A modifier element holding an enabled flag and its callback. */
public final class CallbackHolder implements ModifierChain {
    public boolean enabled;
    public Function1 callback;
}
