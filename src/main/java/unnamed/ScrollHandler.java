package unnamed;

/** Compose's ScrollScope: scrolls by delta pixels and returns how much was consumed. */
public interface ScrollHandler {
    float scrollBy(float delta);
}
