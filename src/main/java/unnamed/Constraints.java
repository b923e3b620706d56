/*
 * Bundles one work item's constraint settings into final public fields. The single constructor
 * assigns each field once, with no checks or defaults, so a null or negative value passes through
 * unchanged.
 */
package unnamed;

import androidx.work.NetworkType;
import java.util.Set;

/** WorkManager's Constraints as the workspec columns hold them. */
public final class Constraints {
    public final NetworkRequestCompat networkRequest;
    public final NetworkType requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelay;
    public final long contentTriggerMaxDelay;
    /**
     * Raw Set holding the caller's own reference rather than a copy, so later changes to that set
     * show through here.
     */
    public final Set contentUriTriggers;

    /**
     * Arguments follow field order. The two delay longs and the four adjacent booleans are easy to
     * swap by position.
     */
    public Constraints(NetworkRequestCompat networkRequest, NetworkType requiredNetworkType, boolean requiresCharging,
            boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            long contentTriggerUpdateDelay, long contentTriggerMaxDelay, Set contentUriTriggers) {
        this.networkRequest = networkRequest;
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelay = contentTriggerUpdateDelay;
        this.contentTriggerMaxDelay = contentTriggerMaxDelay;
        this.contentUriTriggers = contentUriTriggers;
    }
}
