package unnamed;

/** OkHttp's RoutePlanner.Plan (tx1) with its cancel(). */
public interface OpenConnection extends tx1 {
    void cancel();
}
