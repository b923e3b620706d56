package unnamed;

import java.util.List;

/** A decoded basemap tile: zoom level, column x and row y at that zoom, and its map features. */
public final class TileData {
    public final int zoom;
    public final int x;
    public final int y;
    public final List features;

    public TileData(int zoom, int x, int y, List features) {
        this.zoom = zoom;
        this.x = x;
        this.y = y;
        this.features = features;
    }
}
