package unnamed;

/** Compose's NestedScrollScope of a mouse-wheel scroll: a scrolls by delta px on the axis and answers what was used. */
public interface NestedScrollScope {
    float a(float delta);
}
