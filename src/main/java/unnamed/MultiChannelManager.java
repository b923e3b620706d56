/*
 * Records which states each observed channel reads, so that an applied change queues only the
 * channels that read a changed state. readObserverFor returns a callback that records every read
 * through track. beginObserving first drops a channel's earlier reads, and onApplied matches the
 * changed states against the reads that remain. entries, tracked and indexes are kept consistent
 * with one another under the instance lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The manager once a second channel is watched: entries holds each channel's reads, tracked every
 * state any channel read, and indexes how many channels read each of them.
 */
public final class MultiChannelManager extends SubscriptionManager {
    public final int kind;
    public HashMap<Object, ObjectSet> entries;
    public ObjectSet tracked;
    public ObjectIndexMap indexes;

    public MultiChannelManager(int kind) {
        this.kind = kind;
    }

    public synchronized void track(Object channel, Object state) {
        ObjectSet reads = entries.get(channel);
        if (reads == null) {
            reads = new ObjectSet();
            entries.put(channel, reads);
        }
        // A channel that reads the same state again is counted once, so indexes holds the number
        // of distinct channels reading each state.
        if (reads.add(state)) {
            indexes.put(state, indexes.getOrDefault(state, 0) + 1);
            tracked.add(state);
        }
    }

    @Override
    public Function1<Object, Unit> readObserverFor(Object channel) {
        return state -> {
            track(channel, state);
            return Unit.INSTANCE;
        };
    }

    @Override
    public synchronized void beginObserving(Object channel) {
        ObjectSet reads = entries.remove(channel);
        if (reads != null) {
            reads.forEach(state -> {
                // Example: a state read by two channels has count 2. Dropping one channel leaves
                // 1, and dropping the other also removes the state from tracked.
                int count = indexes.getOrDefault(state, 0) - 1;
                if (count > 0) {
                    indexes.put(state, count);
                } else {
                    indexes.remove(state);
                    tracked.remove(state);
                }
            });
        }
    }

    @Override
    public void finishObserving() {
    }

    @Override
    synchronized void onApplied(Set<Object> changed) {
        for (Object state : changed) {
            if (tracked.contains(state)) {
                for (Map.Entry<Object, ObjectSet> entry : entries.entrySet()) {
                    if (entry.getValue().contains(state)) {
                        queue(entry.getKey());
                    }
                }
            }
        }
    }
}
