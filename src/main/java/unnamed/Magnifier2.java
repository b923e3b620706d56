package unnamed;

/** Foundation's MagnifierNode: its centre and the coordinates of the layout it sits on. */
public class Magnifier2 {
    public long centerOffset;
    public ComposeState layoutCoordinates;

    public void refresh() {
    }
}
