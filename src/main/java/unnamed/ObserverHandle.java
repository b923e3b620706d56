package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Compose's ObserverHandle: dispose stops an apply observer. */
public final class ObserverHandle {
    public Object observer;

    public ObserverHandle() {
    }

    /** A started session of a registry (the text input of MultiTaskSuspendLambda case 3). */
    public ObserverHandle(Object registry, Object observer) {
        this.observer = observer;
    }

    public void dispose() {
        synchronized (SnapshotRegistry.lock) {
            List<Function2<java.util.Set<Object>, Object, Unit>> observers = new ArrayList<>(SnapshotRegistry.applyObservers);
            observers.remove(observer);
            SnapshotRegistry.applyObservers = observers;
        }
    }
}
