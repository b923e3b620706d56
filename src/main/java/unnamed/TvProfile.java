package unnamed;

/**
 * Compose's PivotBringIntoViewSpec, the BringIntoViewSpec of TV (leanback) devices: the focused
 * child is scrolled to a fixed pivot instead of just into view.
 */
public final class TvProfile {
    public static final TvProfile instance = new TvProfile();

    private TvProfile() {
    }
}
