package unnamed;

/** Compose's Offset boxed: a the packed value, x float bits in the high 32 bits, y in the low. */
public final class de1 {
    public final long a;

    private de1(long packed) {
        this.a = packed;
    }

    /** box-impl. */
    public static de1 a(long packed) {
        return new de1(packed);
    }

    /** equals-impl0: the same packed value. */
    public static boolean d(long first, long second) {
        return first == second;
    }

    /** minus: first - second, per axis. */
    public static long f(long first, long second) {
        return PaintScope.pack(PaintScope.first(first) - PaintScope.first(second),
                PaintScope.second(first) - PaintScope.second(second));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof de1 && ((de1) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
