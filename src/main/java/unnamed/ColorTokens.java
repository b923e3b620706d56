package unnamed;

/** Material3's LocalColorScheme and ColorScheme.fromToken over the app theme's colours (kc0). */
public final class ColorTokens {
    /** The theme colours local (lc0.b). */
    public static final l92 LocalColorTokens = lc0.b;

    private ColorTokens() {
    }

    /** A role's colour from the dialog/sheet palette, the one popups use. */
    public static long resolve(kc0 theme, ColorRole role) {
        switch (role) {
            case SurfaceContainer:
                return theme.b.a;
            case OnSurface:
                return theme.b.c;
            default:
                return theme.b.d;
        }
    }
}
