package unnamed;

/** MaterialTheme's colour-scheme local: by default the theme's dialog/sheet palette (AppThemeColorsLocal.b's b). */
public final class LocalColorScheme {
    public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal(scope -> new ColorScheme(((AppThemePalettes) scope.currentValue(AppThemeColorsLocal.b)).b));

    private LocalColorScheme() {
    }
}
