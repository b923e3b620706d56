/*
 * Holds WorkManager's prefixed log tag for the network constraint controller, built once when the
 * class loads.
 */
package unnamed;

import androidx.work.Logger;

/** WorkManager's log tag of NetworkRequestConstraintController. */
public final class NetworkTag {
    public static final String TAG = Logger.tagWithPrefix("NetworkRequestConstraintController");

    private NetworkTag() {
    }
}
