package unnamed;

/** Merged helpers. */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** kotlinx's hexAddress. */
    public static String identityHash(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /** DragAndDropEvent.positionInRoot: the drag event's point as a packed Offset. */
    public static long keyOf(SyncResult event) {
        android.view.DragEvent drag = (android.view.DragEvent) event.value;
        return ((long) Float.floatToRawIntBits(drag.getX()) << 32) | (Float.floatToRawIntBits(drag.getY()) & 0xFFFFFFFFL);
    }
}
