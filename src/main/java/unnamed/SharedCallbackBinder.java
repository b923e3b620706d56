/*
 * attachCallback appends a CallbackHolder that carries the enabled flag and the callback block to
 * a modifier chain, and returns the extended chain. The fence orders the holder's field writes
 * before it is passed to then. idCounter is a shared atomic counter that starts at 0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class SharedCallbackBinder {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final ModifierChain attachCallback(final ModifierChain modifierChain, final boolean enabled, final Function1 block) {
        final CallbackHolder callbackHolder = new CallbackHolder();
        callbackHolder.enabled = enabled;
        callbackHolder.callback = block;
        VarHandle.storeStoreFence();
        return modifierChain.then(callbackHolder);
    }
}
