package unnamed;

/** Defaults of the menu (FogOverlayComposables) that come from the composition. */
public final class AppContainers {
    private AppContainers() {
    }

    /** rememberScrollState(): the stand-in's popup scrolls itself, so a fresh state at 0. */
    public static PositionInfo defaultPosition(Composer composer) {
        return new PositionInfo();
    }
}
