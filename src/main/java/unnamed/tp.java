package unnamed;

/** MaterialTheme's colour-scheme local: by default the theme's dialog/sheet palette (lc0.b's b). */
public final class tp {
    public static final l92 a = new l92(scope -> new rp(((kc0) scope.currentValue(lc0.b)).b));

    private tp() {
    }
}
