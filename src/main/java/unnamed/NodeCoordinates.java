package unnamed;

/** Compose's LayoutCoordinates as the popup reads them. */
public interface NodeCoordinates {
    NodeCoordinates getParentCoordinates();
}
