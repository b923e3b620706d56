package unnamed;

/** Whether a pointer is pressed on an overlay, as PointsJsonLoader's case 4 reports it. */
public class OverlayState implements PressedStateHandler {
    public final ha1 pressed = new ha1(false);

    @Override
    public void setPressed(boolean pressed) {
        this.pressed.setValue(pressed);
    }
}
