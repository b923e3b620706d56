package unnamed;

/** Compose's IntSize box: width in the high 32 bits of a, height in the low 32. */
public final class no0 {
    public final long a;

    private no0(long packed) {
        this.a = packed;
    }

    public static no0 a(long packed) {
        return new no0(packed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof no0 && ((no0) o).a == a;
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
