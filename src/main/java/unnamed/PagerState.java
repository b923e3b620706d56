/*
 * Keeps a pager's position as snapshot states plus plain fields. Readers take the current page
 * from currentPageState and the offset fraction and page stride from fields, and clamp page
 * indices to count.
 */
package unnamed;

/** Compose foundation's PagerState, as the pager's derived values (PagerIndexProvider) read it. */
public class PagerState {
    public ScrollState scrollableState = new ScrollState();
    public MutableIntState settledPageState = new MutableIntState(0);
    public MutableIntState targetPageState = new MutableIntState(-1);
    public MutableState forwardScrollState = new SnapshotMutableStateImpl(false);
    public MutableIntState currentPageState = new MutableIntState(0);
    public Density density;
    public int firstVisiblePage;
    public float offsetFraction;
    public int pageSizePx;
    public int pageSpacing;
    public int count;

    public int currentPage() {
        return currentPageState.getIntValue();
    }

    public float currentPageOffsetFraction() {
        return offsetFraction;
    }

    /** A page and the spacing after it, in pixels. */
    public int pageSize() {
        // Pages of 300 px with 16 px spacing give a stride of 316.
        return pageSizePx + pageSpacing;
    }

    public int coerceInPageRange(int page) {
        // With count 5, page 7 becomes 4 and page -2 becomes 0; with count 0 or less, any page
        // gives 0.
        return count > 0 ? Math.max(0, Math.min(page, count - 1)) : 0;
    }

    public int pageCount() {
        return count;
    }
}
