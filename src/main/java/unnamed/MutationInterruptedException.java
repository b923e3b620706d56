package unnamed;

import java.util.concurrent.CancellationException;

/** Compose foundation's MutationInterruptedException: a mutation was displaced by a newer one. */
public final class MutationInterruptedException extends CancellationException {
    public MutationInterruptedException(String message) {
        super(message);
    }
}
