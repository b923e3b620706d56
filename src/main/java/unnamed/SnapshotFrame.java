package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The snapshot a thread reads through, as far as the app's stand-in for Compose snapshots goes:
 * each frame tells its read observer of every state read while it is the thread's current one.
 */
public final class SnapshotFrame {
    static final ThreadLocal<SnapshotFrame> CURRENT = new ThreadLocal<>();

    public final Function1<Object, Unit> readObserver;
    private boolean disposed;

    public SnapshotFrame(Function1<Object, Unit> readObserver) {
        this.readObserver = readObserver;
    }

    /** A frame whose reads go to observer and then to this frame's own observer. */
    public SnapshotFrame takeNested(Function1<Object, Unit> observer) {
        Function1<Object, Unit> parent = readObserver;
        if (parent == null || observer == null) {
            return new SnapshotFrame(observer != null ? observer : parent);
        }
        return new SnapshotFrame(state -> {
            observer.invoke(state);
            return parent.invoke(state);
        });
    }

    /** Makes this frame the thread's current one and returns the one it replaces, for restore. */
    public Object enter() {
        if (disposed) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
        SnapshotFrame previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    public static void restore(Object previous) {
        CURRENT.set((SnapshotFrame) previous);
    }

    public void dispose() {
        disposed = true;
    }
}
