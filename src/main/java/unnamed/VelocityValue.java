package unnamed;

/** Compose's Velocity boxed: packed holds x and y as floats (x in the high 32 bits), like an Offset. */
public final class VelocityValue {
    public final long packed;

    public VelocityValue(long packed) {
        this.packed = packed;
    }

    public static long minus(long first, long second) {
        return PaintScope.pack(PaintScope.first(first) - PaintScope.first(second), PaintScope.second(first) - PaintScope.second(second));
    }

    public static Object box(long packed) {
        return new VelocityValue(packed);
    }

    /** copy$default: mask bit 1 keeps x, bit 2 keeps y. */
    public static long copy(long packed, float x, float y, int mask) {
        return PaintScope.pack((mask & 1) != 0 ? PaintScope.first(packed) : x, (mask & 2) != 0 ? PaintScope.second(packed) : y);
    }
}
