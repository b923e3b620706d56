package unnamed;

/** Compose's LayoutCoordinates: whether attached, and the transform of a matrix to screen space. */
public interface CoordinatesNode {
    boolean isAttached();

    void transformToScreen(float[] matrix);
}
