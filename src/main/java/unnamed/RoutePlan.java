package unnamed;

/** OkHttp's RoutePlanner.Plan; g() is connectTcp. */
public interface RoutePlan {
    ConnectResult g();
}
