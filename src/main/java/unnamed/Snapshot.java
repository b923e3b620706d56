/*
 * The base for snapshots, each holding an id, a set of invalid ids and a pin index. The
 * constructor pins the lowest id the snapshot must still account for, while holding the shared
 * lock. releaseIndex frees that pin at most once. close updates the open-snapshot set and disposes
 * under the same lock.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Snapshot {
    public long id;
    /**
     * Holds the pin handle from trackPinning, or -1 when no pin is held.
     */
    public int index;
    public SnapshotState invalid;
    public boolean disposed = false;

    public Snapshot(long id, SnapshotState invalid) {
        this.invalid = invalid;
        this.id = id;
        NoOpFunction1 globalState = SnapshotKt.emptyLambda;
        int pinIndex;
        // Id 0 takes no pin and leaves index at -1.
        if (id != 0L) {
            SnapshotState invalidIds = getInvalid();
            long lowerBound = invalidIds.g;
            long[] belowBound = invalidIds.h;
            // Lowest invalid id, or the snapshot's own id when none is invalid
            long lowestId = id;
            // When the array is present, its first element is taken as the lowest. Otherwise the
            // lowest set bit of f is added to g, or the lowest set bit of e is added to g + 64;
            // for example, lowest bit 3 of f with g = 100 gives 103.
            if (belowBound != null) {
                lowestId = belowBound[0];
            } else {
                long lowerSet = invalidIds.f;
                if (lowerSet != 0L) {
                    lowestId = Long.numberOfTrailingZeros(lowerSet) + lowerBound;
                } else {
                    long upperSet = invalidIds.e;
                    if (upperSet != 0L) {
                        lowestId = Long.numberOfTrailingZeros(upperSet) + (lowerBound + 64L);
                    }
                }
            }
            synchronized (SnapshotKt.lock) {
                // Pin bookkeeping is changed only while holding SnapshotKt.lock.
                pinIndex = SnapshotKt.trackPinning(lowestId);
            }
        } else {
            pinIndex = -1;
        }
        this.index = pinIndex;
    }

    public final void close() {
        // Marking invalid and disposing happen within one hold of the lock, so other locked work
        // never sees just one of the two steps.
        synchronized (SnapshotKt.lock) {
            markInvalid();
            dispose();
        }
    }

    public abstract void commit();

    public void dispose() {
        releaseIndex();
    }

    public abstract Snapshot wrapReadObserver(Function1<Object, Object> observer);

    public SnapshotState getInvalid() {
        return this.invalid;
    }

    public abstract Function1<Object, Object> getReadObserver();

    public long getId() {
        return this.id;
    }

    /**
     * Returns 0 here, and setWriteCount always throws, so only overriding types can track a write
     * count.
     */
    public int getWriteCount() {
        return 0;
    }

    public abstract Function1<Object, Object> getWriteObserver();

    public abstract boolean isReadOnly();

    public void markInvalid() {
        SnapshotKt.openSnapshots = SnapshotKt.openSnapshots.b(getId());
    }

    public final Snapshot pop() {
        SnapshotLocalOrDrawContext threadSnapshot = SnapshotKt.threadSnapshot;
        Snapshot snapshot = (Snapshot) threadSnapshot.l();
        threadSnapshot.I(this);
        return snapshot;
    }

    public final void releaseIndex() {
        int i = this.index;
        // index becomes -1 after the first release, so repeated dispose calls free the pin only
        // once.
        if (i >= 0) {
            SnapshotKt.releasePin(i);
            this.index = -1;
        }
    }

    public abstract void apply();

    public abstract void abort();

    public abstract void observeWrites(StateObject state);

    public abstract void validate();

    /** Compose's nestedDeactivated: a nested snapshot was closed. */
    public void deactivate() {
    }

    public void setInvalid(SnapshotState invalid) {
        this.invalid = invalid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setWriteCount(int writeCount) {
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public static void release(Snapshot snapshot) {
        SnapshotKt.threadSnapshot.I(snapshot);
    }
}
