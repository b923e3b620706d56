package unnamed;

/** Compose's Offset operations on packed offsets (x float bits high, y low). */
public final class OffsetMath {
    private OffsetMath() {
    }

    /** Offset's box-impl. */
    public static BoxedOffset box(long packed) {
        return BoxedOffset.a(packed);
    }

    /** first - second. */
    public static long subtract(long first, long second) {
        return BoxedOffset.minus(first, second);
    }

    /** getDistance(): the length of the offset. */
    public static float distance(long packed) {
        return (float) Math.hypot(PaintScope.first(packed), PaintScope.second(packed));
    }

    public static long minus(long first, long second) {
        return BoxedOffset.minus(first, second);
    }

    public static long plus(long first, long second) {
        return PaintScope.pack(PaintScope.first(first) + PaintScope.first(second), PaintScope.second(first) + PaintScope.second(second));
    }

    public static long scale(float factor, long packed) {
        return PaintScope.pack(PaintScope.first(packed) * factor, PaintScope.second(packed) * factor);
    }

    /** Offset.copy with one coordinate set to value: mask 1 keeps x, mask 2 keeps y. */
    public static long copy(long packed, float value, int mask) {
        return PaintScope.pack((mask & 1) != 0 ? PaintScope.first(packed) : value, (mask & 2) != 0 ? PaintScope.second(packed) : value);
    }
}
