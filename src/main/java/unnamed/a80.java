package unnamed;

/** kotlinx's event-loop symbols: a = DISPOSED_TASK, the heap mark of a disposed delayed task. */
public final class a80 {
    public static final Object a = new Object();

    private a80() {
    }
}
