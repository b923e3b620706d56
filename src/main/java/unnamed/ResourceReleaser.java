/*
 * Static helper that calls release on the resource; a null resource throws NullPointerException.
 */
package unnamed;

public final class ResourceReleaser {
    public static void release(ReleasableResource resource) {
        resource.release();
    }
}
