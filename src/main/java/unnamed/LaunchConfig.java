package unnamed;

/** Compose's TypefaceRequestCache: loaded typefaces by request, under a lock. */
public final class LaunchConfig {
    public final Object lock = new LockObject();
    public final Object resultCache = new BoundedCache(16);
}
