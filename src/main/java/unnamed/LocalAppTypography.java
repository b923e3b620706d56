package unnamed;

/** The app theme's typography local. */
public final class LocalAppTypography {
    public static final ProvidableCompositionLocal c = ProvidableCompositionLocal.compositionLocalOf(AppTypography.DEFAULT);

    private LocalAppTypography() {
    }
}
