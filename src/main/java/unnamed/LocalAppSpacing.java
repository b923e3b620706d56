package unnamed;

/** The app theme's spacing local. */
public final class LocalAppSpacing {
    public static final ProvidableCompositionLocal a = ProvidableCompositionLocal.compositionLocalOf(AppSpacing.DEFAULT);

    private LocalAppSpacing() {
    }
}
