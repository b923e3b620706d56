/*
 * Single-method contract for objects whose work is stopped by calling cancel.
 */
package unnamed;

public interface Cancellable {
    public void cancel();
}
