package unnamed;

/** Compose's LayoutCoordinates: where a laid-out element is. Here only a type, the argument of the no-op DispatchFunction 19. */
public interface LayoutInfo {
    /** The root position of a local position, both packed. */
    long localToRoot(long local);
}
