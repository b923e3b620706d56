package unnamed;

/** Whether a pointer is pressed on an overlay, as PointsJsonLoader's case 4 reports it. */
public class OverlayState implements PressedStateHandler {
    public final SnapshotMutableStateImpl pressed = new SnapshotMutableStateImpl(false);

    @Override
    public void setPressed(boolean pressed) {
        this.pressed.setValue(pressed);
    }
}
