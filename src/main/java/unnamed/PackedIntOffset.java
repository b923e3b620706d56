package unnamed;

/** Compose's IntOffset, boxed: x in the high 32 bits, y in the low 32 bits. */
public final class PackedIntOffset {
    public long packed;

    /** IntOffset plus: each 32-bit half adds on its own. */
    public static long plus(long a, long b) {
        return ((long) ((int) (a >> 32) + (int) (b >> 32)) << 32) | (((int) a + (int) b) & 0xFFFFFFFFL);
    }

    public static PackedIntOffset box(long packed) {
        PackedIntOffset value = new PackedIntOffset();
        value.packed = packed;
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedIntOffset && ((PackedIntOffset) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }
}
