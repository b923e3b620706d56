package unnamed;

import kotlin.jvm.functions.Function0;

/** foundation's PagerState as the stand-in needs it: the current page (a state) of pageCount pages. */
public final class DefaultPagerState {
    public final SnapshotMutableStateImpl currentPage;
    public final Function0<Object> pageCount;

    public DefaultPagerState(int initialPage, Function0<Object> pageCount) {
        this.currentPage = new SnapshotMutableStateImpl(initialPage);
        this.pageCount = pageCount;
    }

    public int page() {
        return (Integer) currentPage.getValue();
    }

    /** scrollToPage / animateScrollToPage: the page shown, kept within the pages there are. */
    public void scrollTo(int page) {
        int count = ((Number) pageCount.invoke()).intValue();
        currentPage.setValue(Math.max(0, Math.min(count - 1, page)));
    }
}
