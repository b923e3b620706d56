package unnamed;

/** Foundation's MagnifierNode: its centre and the coordinates of the layout it sits on. */
public class Magnifier2 {
    public long centerOffset;
    public a92 layoutCoordinates;

    public void refresh() {
    }
}
