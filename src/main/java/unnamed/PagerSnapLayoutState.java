package unnamed;

/**
 * Compose foundation's PagerState, the part the snapping bound reads (ComposeLambda kind 6):
 * m() the layout info (e orientation, b page size px), n the density, o() the page size plus the
 * spacing, in px; offsetFraction the current page's offset in pages, as PointerChangeChecks.currentPageOffsetPx reads it.
 */
public final class PagerSnapLayoutState {
    /** PagerLayoutInfo: e its orientation, b the page size in px. */
    public static final class Info {
        public final Orientation e;
        public final int b;

        public Info(Orientation orientation, int pageSize) {
            this.e = orientation;
            this.b = pageSize;
        }
    }

    public final DensityWithDpToPx n;
    public Info layout;
    public int spacing;
    /** The drag since the last settled page, in px (positive: towards the next page). */
    public float offsetPx;

    public PagerSnapLayoutState(DensityWithDpToPx density, Info layout, int spacing) {
        this.n = density;
        this.layout = layout;
        this.spacing = spacing;
    }

    public Info m() {
        return layout;
    }

    public float o() {
        return layout.b + spacing;
    }
}
