package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A second copy of Compose's MutatorMutex (LocationLoggingCoroutine variant 4 is its mutate): the
 * mutation running now and the lock.
 */
public final class InterruptingMutationGuard {
    public final AtomicReference<InterruptibleMutation> current = new AtomicReference<>();
    public final AsyncLock mutex = new AsyncLock();
}
