package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The global state of the app's stand-in for Compose snapshots. A state cell reports its reads
 * with notifyRead and its writes with notifyWrite; advance then hands every state written since
 * the last advance to the apply observers (Compose's sendApplyNotifications).
 */
public final class SnapshotRegistry {
    public static final Object lock = new Object();
    public static final SnapshotFrame global = new SnapshotFrame(null);
    /** Replaced, never changed in place, so a reader holding the list never sees it change. */
    public static List<Function2<Set<Object>, Object, Unit>> applyObservers = Collections.emptyList();
    /** Compose's globalWriteObservers, told of each write to global state (DispatchFunction 13); replaced like applyObservers. */
    public static List<Function1<Object, Unit>> writeObservers = Collections.emptyList();
    private static Set<Object> modified = new HashSet<>();

    private SnapshotRegistry() {
    }

    /** The thread's current frame, or the global one outside any. */
    public static SnapshotFrame current() {
        SnapshotFrame frame = SnapshotFrame.CURRENT.get();
        return frame != null ? frame : global;
    }

    public static void notifyRead(Object state) {
        Function1<Object, Unit> observer = current().readObserver;
        if (observer != null) {
            observer.invoke(state);
        }
    }

    public static void notifyWrite(Object state) {
        synchronized (lock) {
            modified.add(state);
        }
    }

    /** The observers run on the caller's thread, outside the lock. */
    public static void advance(Object snapshot) {
        Set<Object> changed;
        List<Function2<Set<Object>, Object, Unit>> observers;
        synchronized (lock) {
            if (modified.isEmpty()) {
                return;
            }
            changed = Collections.unmodifiableSet(modified);
            modified = new HashSet<>();
            observers = applyObservers;
        }
        for (Function2<Set<Object>, Object, Unit> observer : observers) {
            observer.invoke(changed, snapshot);
        }
    }

    /** Earlier writes are sent first, so that the new observer hears only of later ones. */
    public static ObserverHandle registerApplyObserver(Function2<Set<Object>, Object, Unit> observer) {
        advance(global);
        synchronized (lock) {
            List<Function2<Set<Object>, Object, Unit>> observers = new ArrayList<>(applyObservers);
            observers.add(observer);
            applyObservers = observers;
        }
        ObserverHandle handle = new ObserverHandle();
        handle.observer = observer;
        return handle;
    }
}
