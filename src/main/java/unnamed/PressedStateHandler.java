package unnamed;

/** Told on every pointer event whether a pointer is still pressed (PointsJsonLoader case 4). */
public interface PressedStateHandler {
    void setPressed(boolean pressed);
}
