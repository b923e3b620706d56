package unnamed;

/** Compose's LayoutCoordinates: where a laid-out element is. Here only a type, the argument of the no-op DispatchFunction 19. */
public interface LayoutInfo {
}
