package unnamed;

/** The app theme's typography local. */
public final class LocalAppTypography {
    public static final ProvidableCompositionLocal c = ProvidableCompositionLocal.of(AppTypography.DEFAULT);

    private LocalAppTypography() {
    }
}
