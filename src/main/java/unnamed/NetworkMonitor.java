/*
 * Treats work as constrained whenever ConnectivityManager has no active network, whatever kind of
 * network the request names. Stops it causes carry the connectivity stop reason.
 */
package unnamed;

import android.net.ConnectivityManager;
import androidx.work.WorkInfo;

/** WorkManager's NetworkRequestConstraintController: reads connectivity from the system, without a tracker. */
public final class NetworkMonitor extends ConstraintController {
    public ConnectivityManager connectivityManager;

    @Override
    public boolean isConstrained(Object state) {
        return connectivityManager.getActiveNetwork() == null;
    }

    @Override
    public int reason() {
        return WorkInfo.STOP_REASON_CONSTRAINT_CONNECTIVITY;
    }
}
