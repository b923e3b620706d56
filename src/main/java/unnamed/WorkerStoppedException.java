package unnamed;

import java.util.concurrent.CancellationException;

/** WorkManager's WorkerStoppedException: the work was stopped for reason e. */
public final class WorkerStoppedException extends CancellationException {
    public final int e;

    public WorkerStoppedException(int e) {
        this.e = e;
    }
}
