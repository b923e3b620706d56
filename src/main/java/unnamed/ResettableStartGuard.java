package unnamed;

import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicReference;

public final class ResettableStartGuard extends a1 {
    public AtomicReference state;

    @Override
    public final boolean a(z0 slot) {
        ChannelProvider flow = (ChannelProvider) (Object) slot;
        AtomicReference atomicReference = this.state;
        if (atomicReference.get() != null) {
            return false;
        }
        atomicReference.set(e92.a);
        return true;
    }

    @Override
    public final Continuation[] b(z0 slot) {
        ChannelProvider flow = (ChannelProvider) (Object) slot;
        this.state.set(null);
        return xx.a;
    }
}
