package unnamed;

/** kotlinx's event-loop symbols: a = DISPOSED_TASK, the heap mark of a disposed delayed task. */
public final class DisposedTaskMarker {
    public static final Object a = new Object();

    private DisposedTaskMarker() {
    }
}
