package unnamed;

import java.util.concurrent.CancellationException;

/** WorkManager's WorkerStoppedException: the work was stopped for reason e. */
public final class xr2 extends CancellationException {
    public final int e;

    public xr2(int e) {
        this.e = e;
    }
}
