package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Compose's DefaultPagerState as its Saver restores it (DispatchFunction 9): the current page, how
 * far the pages are scrolled past it as a fraction of a page, and the page count, asked for when
 * needed because it can change.
 */
public final class SizeSpec {
    /** The first page of no pages. */
    public static final SizeSpec DEFAULT = new SizeSpec(0, 0.0F, () -> 0);

    public final int currentPage;
    public final float currentPageOffsetFraction;
    public final Function0<?> pageCount;

    public SizeSpec(int currentPage, float currentPageOffsetFraction, Function0<?> pageCount) {
        this.currentPage = currentPage;
        this.currentPageOffsetFraction = currentPageOffsetFraction;
        this.pageCount = pageCount;
    }
}
