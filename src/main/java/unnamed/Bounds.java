/*
 * An immutable rectangle of grid cells with inclusive edges, so minX 2 and maxX 4 span three
 * columns.
 */
package unnamed;

/** A rectangle of fog-grid cells, edges inclusive. */
public final class Bounds {
    public final long minX;
    public final long minY;
    public final long maxX;
    public final long maxY;

    public Bounds(long minX, long minY, long maxX, long maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
    }
}
