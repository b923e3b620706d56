/*
 * A callback that reports a work generation id together with a success flag.
 */
package unnamed;

public interface ChangeListener {
    void onStateChanged(androidx.work.impl.model.WorkGenerationalId worker, boolean success);
}
