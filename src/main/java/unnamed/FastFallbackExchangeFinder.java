package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

/** OkHttp's FastFallbackExchangeFinder: the connects in flight and their results. */
public final class FastFallbackExchangeFinder {
    public final CopyOnWriteArrayList<RoutePlan> d = new CopyOnWriteArrayList<>();
    public final LinkedBlockingDeque<ConnectResult> e = new LinkedBlockingDeque<>();
}
