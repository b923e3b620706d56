package unnamed;

/** OkHttp's RoutePlanner.ConnectResult; the mask gives unset arguments their defaults. */
public final class ConnectResult {
    public final RoutePlan plan;
    public final Throwable throwable;

    public ConnectResult(RoutePlan plan, Throwable throwable, int mask) {
        this.plan = plan;
        this.throwable = throwable;
    }
}
