package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

/** OkHttp's FastFallbackExchangeFinder: the connects in flight and their results. */
public final class y80 {
    public final CopyOnWriteArrayList<tx1> d = new CopyOnWriteArrayList<>();
    public final LinkedBlockingDeque<sx1> e = new LinkedBlockingDeque<>();
}
