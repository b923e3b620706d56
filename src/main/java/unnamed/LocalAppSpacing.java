package unnamed;

/** The app theme's spacing local. */
public final class LocalAppSpacing {
    public static final ProvidableCompositionLocal a = ProvidableCompositionLocal.of(AppSpacing.DEFAULT);

    private LocalAppSpacing() {
    }
}
