package unnamed;

// the pager state ScrollFlingConnection reads; scroller scrolls the pager by a delta and returns what it used
public final class PagerScrollState {
    public float offsetFraction;
    public PageLayout pageLayout = new PageLayout();
    public Scroller scroller;

    public interface Scroller {
        float dispatchDelta(float delta);
    }

    public float getOffsetFraction() {
        return offsetFraction;
    }

    public float getPageSpan() {
        return pageLayout.pageSize + pageLayout.spacing;
    }

    public PageLayout getPageLayout() {
        return pageLayout;
    }
}
