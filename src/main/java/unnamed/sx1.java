package unnamed;

/** OkHttp's RoutePlanner.ConnectResult; the mask gives unset arguments their defaults. */
public final class sx1 {
    public final tx1 plan;
    public final Throwable throwable;

    public sx1(tx1 plan, Throwable throwable, int mask) {
        this.plan = plan;
        this.throwable = throwable;
    }
}
