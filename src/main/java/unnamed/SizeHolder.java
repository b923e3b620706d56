package unnamed;

// Compose's IntSize, boxed: width in the high 32 bits, height in the low 32
public final class SizeHolder {
    public final long packed;

    public SizeHolder(long packed) {
        this.packed = packed;
    }

    public static SizeHolder fromPacked(long packed) {
        return new SizeHolder(packed);
    }

    public static boolean packedEquals(long a, long b) {
        return a == b;
    }
}
