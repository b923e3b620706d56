package unnamed;

/** Compose's Offset(x, y) as a packed long. */
public final class OffsetUtils {
    private OffsetUtils() {
    }

    public static long pack(float x, float y) {
        return PaintScope.pack(x, y);
    }
}
