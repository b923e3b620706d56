package unnamed;

/** Compose's Offset boxed: a the packed value, x float bits in the high 32 bits, y in the low. */
public final class BoxedOffset {
    public final long a;

    private BoxedOffset(long packed) {
        this.a = packed;
    }

    /** box-impl. */
    public static BoxedOffset a(long packed) {
        return new BoxedOffset(packed);
    }

    /** equals-impl0: the same packed value. */
    public static boolean d(long first, long second) {
        return first == second;
    }

    /** minus: first - second, per axis. */
    public static long minus(long first, long second) {
        return PaintScope.pack(PaintScope.first(first) - PaintScope.first(second),
                PaintScope.second(first) - PaintScope.second(second));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxedOffset && ((BoxedOffset) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
