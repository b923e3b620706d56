/*
 * Keeps the snapshot globals and record accessors: a read takes the thread's snapshot, falling
 * back to the global one, and reports the state to its read observer; a write reports to the write
 * observer and invalidates the compositions. Every record accessor returns the record it was
 * given, since each state holds its value in one record. Pins live in a list whose null slots are
 * reused.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** Compose's SnapshotKt: the snapshot globals and record access, for the stand-in's one snapshot. */
public final class SnapshotKt {
    public static final NoOpFunction1 emptyLambda = new NoOpFunction1(18);
    public static final Object lock = new Object();
    public static final SnapshotLocalOrDrawContext threadSnapshot = new SnapshotLocalOrDrawContext(0);
    public static SnapshotState openSnapshots = SnapshotState.EMPTY;
    private static final ArrayList<Long> pinned = new ArrayList<>();
    public static final GlobalSnapshot globalSnapshot = new GlobalSnapshot(1L, SnapshotState.EMPTY);

    private SnapshotKt() {
    }

    /** Pins the lowest snapshot id a snapshot can see; the index releases it. */
    public static int trackPinning(long id) {
        // The first released slot is reused so the list does not grow with every pin; e.g. pins at
        // 0 and 1, release 0, and the next pin takes index 0.
        int free = pinned.indexOf(null);
        if (free < 0) {
            pinned.add(id);
            return pinned.size() - 1;
        }
        pinned.set(free, id);
        return free;
    }

    public static void releasePin(int index) {
        // The slot is set to null rather than removed, so the other pins keep their indices.
        pinned.set(index, null);
    }

    public static Snapshot currentSnapshot() {
        // threadSnapshot has kind 0, so l() returns this thread's value.
        Snapshot snapshot = (Snapshot) threadSnapshot.l();
        return snapshot != null ? snapshot : globalSnapshot;
    }

    /** Each state keeps its value in its first record here. */
    public static StateRecord readRecord(StateRecord record) {
        return record;
    }

    public static StateRecord readRecordFor(StateRecord record, StateObject state) {
        Function1<Object, Object> observer = currentSnapshot().getReadObserver();
        if (observer != null) {
            observer.invoke(state);
        }
        return record;
    }

    public static StateRecord writableRecord(StateRecord record, StateObject state, Snapshot snapshot, StateRecord candidate) {
        return record;
    }

    /** A state was written: its snapshot's write observer hears of it, and the compositions recompose. */
    public static void notifyApplied(Snapshot snapshot, StateObject state) {
        Function1<Object, Object> observer = snapshot.getWriteObserver();
        if (observer != null) {
            observer.invoke(state);
        }
        ComposerImpl.invalidateAll();
    }

    public static Function1<Object, Object> mergeObservers(Function1<Object, Object> observer, Function1<Object, Object> parent, boolean merge) {
        Function1<Object, Object> p = merge ? parent : null;
        // With merge false the parent is dropped; if either side is missing, or both are the same
        // function, the other is returned alone so one observer is not called twice per read.
        if (observer == null || p == null || observer == p) {
            return observer != null ? observer : p;
        }
        return state -> {
            observer.invoke(state);
            return p.invoke(state);
        };
    }

    /** Compose's createTransparentSnapshotWithNoParentReadObserver. */
    public static Snapshot createTransparentSnapshot(Snapshot previous, Function1<Object, Object> readObserver, boolean ownsPrevious) {
        return new NestedSnapshotWrapper(previous, readObserver, false, ownsPrevious);
    }
}
