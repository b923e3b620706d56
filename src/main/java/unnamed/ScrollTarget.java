package unnamed;

/** A mouse-wheel scroll delta as the scrolling logic receives it. */
public interface ScrollTarget {
}
