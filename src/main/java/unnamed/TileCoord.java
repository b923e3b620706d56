package unnamed;

/** A map tile, or a heat-map cell, by its column x and row y (rows grow southward). */
public final class TileCoord {
    public final int x;
    public final int y;

    public TileCoord(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
