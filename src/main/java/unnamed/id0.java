package unnamed;

import java.util.ArrayList;

/** androidx.core's FontRequestWorker state: c the lock, d the replies waiting for each request id. */
public final class id0 {
    public static final Object c = new Object();
    public static final o52<String, ArrayList<ResultCallback>> d = new o52<>();

    private id0() {
    }
}
