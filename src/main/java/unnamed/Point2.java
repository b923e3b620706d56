package unnamed;

/** A point, x and y in px. */
public final class Point2 {
    public float x;
    public float y;
}
