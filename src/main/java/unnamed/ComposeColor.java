package unnamed;

/** Compose's Color: a boxed colour long (HudColorPalette.pack / HudColorPalette.argb convert). */
public final class ComposeColor {
    /** White, what the map fades its marker colours towards. */
    public static final long c = 0xFFFFFFFFL << 32;
    /** Black (LocalContentColor's default). */
    public static final long b = 0xFF000000L << 32;
    /** Color.Unspecified. */
    public static final long h = 16L;
    /** Color.Transparent. */
    public static final long transparent = 0L;

    public final long value;

    private ComposeColor(long value) {
        this.value = value;
    }

    public static ComposeColor a(long value) {
        return new ComposeColor(value);
    }

    /** Color.copy(alpha). */
    public static long copy(float alpha, long color) {
        int argb = HudColorPalette.argb(color);
        int a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return HudColorPalette.pack((a << 24) | (argb & 0xFFFFFF));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ComposeColor && ((ComposeColor) o).value == value;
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
