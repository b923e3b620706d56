package unnamed;

/** OkHttp's RoutePlanner.Plan (RoutePlan) with its cancel(). */
public interface OpenConnection extends RoutePlan {
    void cancel();
}
