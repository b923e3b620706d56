package unnamed;

/** Compose's Color: a boxed colour long (hk0.pack / hk0.argb convert). */
public final class kp {
    /** White, what the map fades its marker colours towards. */
    public static final long c = 0xFFFFFFFFL << 32;
    /** Black (LocalContentColor's default). */
    public static final long b = 0xFF000000L << 32;
    /** Color.Unspecified. */
    public static final long h = 16L;
    /** Color.Transparent. */
    public static final long transparent = 0L;

    public final long value;

    private kp(long value) {
        this.value = value;
    }

    public static kp a(long value) {
        return new kp(value);
    }

    /** Color.copy(alpha). */
    public static long c(float alpha, long color) {
        int argb = hk0.argb(color);
        int a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return hk0.pack((a << 24) | (argb & 0xFFFFFF));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof kp && ((kp) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /** Color.equals-impl0. */
    public static boolean same(long a, long b) {
        return a == b;
    }
}
