package unnamed;

/** Compose's IntSize, boxed: width in the high 32 bits, height in the low 32 bits. */
public final class PackedIntSize {
    public long packed;

    public static PackedIntSize box(long packed) {
        PackedIntSize value = new PackedIntSize();
        value.packed = packed;
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedIntSize && ((PackedIntSize) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }
}
