package unnamed;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Records which states each channel (a subscriber, by key) read in its last run, and queues in
 * pending, once, each channel a written state was read by, for its owner to take and run again.
 */
public abstract class SubscriptionManager {
    public ArrayList<Object> pending;
    public ObserverHandle handle;

    /** The read observer for a run of channel. */
    public abstract Function1<Object, Unit> readObserverFor(Object channel);

    /** channel is about to run again: what it read before is forgotten. */
    public abstract void beginObserving(Object channel);

    public abstract void finishObserving();

    abstract void onApplied(Set<Object> changed);

    final synchronized void queue(Object channel) {
        if (!pending.contains(channel)) {
            pending.add(channel);
        }
    }

    /** Stops listening for writes. */
    public void dispose() {
        ObserverHandle current = handle;
        if (current != null) {
            current.dispose();
        }
        handle = null;
    }
}
