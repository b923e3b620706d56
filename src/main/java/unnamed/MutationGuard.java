package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Compose foundation's MutatorMutex: the mutation running now (current) and the lock that the
 * mutations take in turn (LocationLoggingCoroutine variant 3 is its mutate).
 */
public final class MutationGuard {
    public final AtomicReference<Mutation> current = new AtomicReference<>();
    public final AsyncLock mutex = new AsyncLock();

    /**
     * tryMutateOrCancel: installs the mutation and cancels the one it replaces, or fails when that
     * one has the higher priority.
     */
    public static void install(MutationGuard guard, Mutation mutation) {
        while (true) {
            Mutation old = guard.current.get();
            if (old != null && !mutation.canInterrupt(old)) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            if (guard.current.compareAndSet(old, mutation)) {
                if (old != null) {
                    old.cancel();
                }
                return;
            }
        }
    }
}
