package unnamed;

/** Compose's Offset, boxed: x and y in pixels as float bits, x in the high 32 bits. */
public final class PackedPoint {
    public long packed;

    public static PackedPoint box(long packed) {
        PackedPoint value = new PackedPoint();
        value.packed = packed;
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedPoint && ((PackedPoint) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }
}
