/*
 * A one-method contract; ResourceReleaser.release calls release on its implementers.
 */
package unnamed;

public interface ReleasableResource {
    void release();
}
