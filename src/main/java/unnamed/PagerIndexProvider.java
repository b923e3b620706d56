/*
 * Supplies one integer page value from a PagerState, selected by mode. Mode 0 gives the settled
 * page while scrolling and the current page otherwise. Mode 1 gives the page a scroll is heading
 * to, clamped into range. Any other mode gives the page count. host must be set before provide is
 * called.
 */
package unnamed;

public final class PagerIndexProvider implements PageValue {
    public PagerState host;
    public final int mode;

    public PagerIndexProvider(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object provide() {
        int page;
        switch (this.mode) {
            case 0:
                PagerState state = this.host;
                // While a scroll is in progress, the settled page is reported instead of following
                // currentPage.
                return state.scrollableState.isScrollInProgress() ? state.settledPageState.getIntValue() : state.currentPage();
            case 1:
                PagerState state1 = this.host;
                int firstPageIndex;
                if (!state1.scrollableState.isScrollInProgress()) {
                    firstPageIndex = state1.currentPage();
                } else {
                    MutableIntState targetPage = state1.targetPageState;
                    // A target of -1 means none is set, so the direction is inferred from how far
                    // the current page has been dragged.
                    if (targetPage.getIntValue() != -1) {
                        firstPageIndex = targetPage.getIntValue();
                    } else {
                        float abs = Math.abs(state1.currentPageOffsetFraction());
                        Density density = state1.density;
                        // The threshold is the smaller of 56 dp and half a page, taken as a
                        // fraction of the page size. At density 2 with pageSize 400, min(112, 200)
                        // is 112, so the threshold is 0.28; an offset of -0.3 passes it and 0.2
                        // does not.
                        float minDistanceWithPadding = Math.min(density.toPx(56.0F), state1.pageSize() / 2.0F);
                        if (abs >= Math.abs(minDistanceWithPadding / state1.pageSize())) {
                            int basePage = state1.firstVisiblePage;
                            // Past the threshold, a forward scroll picks firstVisiblePage + 1 and
                            // any other scroll picks firstVisiblePage itself.
                            firstPageIndex = ((Boolean) state1.forwardScrollState.getValue()).booleanValue() ? basePage + 1 : basePage;
                        } else {
                            firstPageIndex = state1.currentPage();
                        }
                    }
                }
                // Clamping keeps the inferred page within the pager's valid range, for example
                // when it would land one past the last page.
                page = state1.coerceInPageRange(firstPageIndex);
                break;
            default:
                page = this.host.pageCount();
                break;
        }
        return page;
    }
}
