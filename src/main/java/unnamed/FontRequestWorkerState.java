package unnamed;

import java.util.ArrayList;

/** androidx.core's FontRequestWorker state: c the lock, d the replies waiting for each request id. */
public final class FontRequestWorkerState {
    public static final Object c = new Object();
    public static final SimpleArrayMapAlias<String, ArrayList<ResultCallback>> d = new SimpleArrayMapAlias<>();

    private FontRequestWorkerState() {
    }
}
