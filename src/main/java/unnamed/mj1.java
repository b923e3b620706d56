package unnamed;

/**
 * Compose foundation's PagerState, the part the snapping bound reads (ComposeLambda kind 6):
 * m() the layout info (e orientation, b page size px), n the density, o() the page size plus the
 * spacing, in px; offsetFraction the current page's offset in pages, as zs0.o reads it.
 */
public final class mj1 {
    /** PagerLayoutInfo: e its orientation, b the page size in px. */
    public static final class Info {
        public final sg1 e;
        public final int b;

        public Info(sg1 orientation, int pageSize) {
            this.e = orientation;
            this.b = pageSize;
        }
    }

    public final s00 n;
    public Info layout;
    public int spacing;
    /** The drag since the last settled page, in px (positive: towards the next page). */
    public float offsetPx;

    public mj1(s00 density, Info layout, int spacing) {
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
