package unnamed;

/** The app theme's colours local and its secondary-text helper. */
public final class lc0 {
    public static final l92 b = l92.of(kc0.DEFAULT);

    private lc0() {
    }

    /** The colour of secondary text: the HUD palette's muted onSurface. */
    public static long a(zf0 composer) {
        return ((kc0) composer.j(b)).a.d;
    }
}
