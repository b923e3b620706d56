package unnamed;

/** OkHttp's RoutePlanner.Plan; g() is connectTcp. */
public interface tx1 {
    sx1 g();
}
