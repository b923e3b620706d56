/*
 * A slot whose state reference acts as a claim. a succeeds only while the reference is null and
 * then stores a marker, so a second call fails until b clears it; b also returns a shared
 * continuation array.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicReference;

public final class ResettableStartGuard extends AbstractSharedFlowSlot {
    public AtomicReference state;

    @Override
    public final boolean a(AbstractSharedFlow slot) {
        ChannelProvider flow = (ChannelProvider) (Object) slot;
        AtomicReference atomicReference = this.state;
        if (atomicReference.get() != null) {
            return false;
        }
        atomicReference.set(StateFlowNoneSymbol.a);
        return true;
    }

    @Override
    public final Continuation[] b(AbstractSharedFlow slot) {
        ChannelProvider flow = (ChannelProvider) (Object) slot;
        this.state.set(null);
        return AlphaAndAreaFormatStatics.a;
    }
}
