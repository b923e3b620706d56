package unnamed;

import androidx.work.DirectExecutor;
import java.util.concurrent.Executor;

/** WorkManager's DirectExecutor: runs each task on the calling thread. */
public final class SameThreadExecutor {
    public static final Executor INSTANCE = DirectExecutor.INSTANCE;

    private SameThreadExecutor() {
    }
}
