package unnamed;

/** Compose's IntSize box: width in the high 32 bits of a, height in the low 32. */
public final class IntSize {
    public final long a;

    private IntSize(long packed) {
        this.a = packed;
    }

    public static IntSize a(long packed) {
        return new IntSize(packed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntSize && ((IntSize) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return (int) (a >> 32) + " x " + (int) a;
    }
}
