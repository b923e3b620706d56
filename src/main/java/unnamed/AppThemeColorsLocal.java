package unnamed;

/** The app theme's colours local and its secondary-text helper. */
public final class AppThemeColorsLocal {
    public static final ProvidableCompositionLocal b = ProvidableCompositionLocal.compositionLocalOf(AppThemePalettes.DEFAULT);

    private AppThemeColorsLocal() {
    }

    /** The colour of secondary text: the HUD palette's muted onSurface. */
    public static long a(ComposerImpl composer) {
        return ((AppThemePalettes) composer.consume(b)).a.d;
    }
}
