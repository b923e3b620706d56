package unnamed;

/** Compose's NestedScrollScope of a mouse-wheel scroll: a scrolls by delta px on the axis and answers what was used. */
public interface d12 {
    float a(float delta);
}
