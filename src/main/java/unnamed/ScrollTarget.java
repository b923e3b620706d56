package unnamed;

/** A mouse-wheel scroll delta as the scrolling logic receives it. */
public interface ScrollTarget {
    /** The nested-scroll parent; the stand-in has no nested-scroll chain. */
    default ScrollTarget parentTarget() {
        return null;
    }

    default long preScroll(int source, long available) {
        return 0L;
    }

    default long postScroll(int source, long consumed, long available) {
        return 0L;
    }
}
