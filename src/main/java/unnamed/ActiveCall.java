package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** OkHttp's RealCall: what its timeout (ScopeCancellation) cancels. */
public class ActiveCall {
    public volatile boolean canceled;
    public volatile CallTimeout timeout;
    public final CopyOnWriteArrayList<OpenConnection> connections = new CopyOnWriteArrayList<>();
}
