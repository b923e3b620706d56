/*
 * Watches the state reads made for one key, the channel, and queues that key when an applied
 * change touches a state it read. beginObserving resets the read record, the read observer feeds
 * record, and onApplied matches changed states against it. The constructor registers an apply
 * observer and keeps its handle.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The manager while one channel is watched. A single read is kept in value with tracked null;
 * none or several are kept in tracked.
 */
public final class SingleChannelManager extends SubscriptionManager {
    public Object channel;
    public ObjectSet tracked = new ObjectSet();
    public Object value;

    public SingleChannelManager() {
        pending = new ArrayList<>();
        ObserverBlock observer = new ObserverBlock(11);
        observer.manager = this;
        handle = SnapshotRegistry.registerApplyObserver(observer);
    }

    @Override
    public Function1<Object, Unit> readObserverFor(Object key) {
        return state -> {
            record(state);
            return Unit.INSTANCE;
        };
    }

    /**
     * Example: after beginObserving, read A empties into single mode (tracked null, value A), a
     * second A changes nothing, then B moves both into a new set {A, B} with value null.
     */
    private synchronized void record(Object state) {
        if (tracked == null) {
            if (!value.equals(state)) {
                tracked = new ObjectSet();
                tracked.add(value);
                tracked.add(state);
                value = null;
            }
        } else if (tracked.size() == 0) {
            tracked = null;
            value = state;
        } else {
            tracked.add(state);
        }
    }

    @Override
    public synchronized void beginObserving(Object key) {
        channel = key;
        tracked = new ObjectSet();
        value = null;
    }

    @Override
    public void finishObserving() {
    }

    @Override
    synchronized void onApplied(Set<Object> changed) {
        // The channel is null before beginObserving and after dispose, so applies then are
        // ignored.
        if (channel == null) {
            return;
        }
        for (Object state : changed) {
            // The test follows whichever mode record left; one match is enough to queue the
            // channel once and stop scanning.
            if (tracked == null ? value.equals(state) : tracked.contains(state)) {
                queue(channel);
                return;
            }
        }
    }

    @Override
    public synchronized void dispose() {
        super.dispose();
        channel = null;
        tracked = null;
        value = null;
    }
}
