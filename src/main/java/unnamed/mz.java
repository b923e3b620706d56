package unnamed;

/** foundation's PagerState as the stand-in needs it: the current page (a state) of pageCount pages. */
public final class mz {
    public final ha1 currentPage;
    public final re0 pageCount;

    public mz(int initialPage, re0 pageCount) {
        this.currentPage = new ha1(initialPage);
        this.pageCount = pageCount;
    }

    public int page() {
        return (Integer) currentPage.getValue();
    }

    /** scrollToPage / animateScrollToPage: the page shown, kept within the pages there are. */
    public void scrollTo(int page) {
        int count = ((Number) pageCount.a()).intValue();
        currentPage.setValue(Math.max(0, Math.min(count - 1, page)));
    }
}
