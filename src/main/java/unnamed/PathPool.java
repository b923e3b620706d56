package unnamed;

/** Compose's Path(): a path for one draw pass, which the caller rewinds and reuses for each ring. */
public final class PathPool {
    private PathPool() {
    }

    public static PathWrapper obtain() {
        return new PathWrapper();
    }
}
