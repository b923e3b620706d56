package unnamed;

/** Keys of decoded basemap tiles (MapScreen's tileKey). */
public final class TileKeys {
    private TileKeys() {
    }

    /** zoom, x and y of the tile in one long, packed as HttpRequest.tileKey (and MapScreen's tileKey) pack them. */
    public static long keyOf(TileData tile) {
        return HttpRequest.tileKey(tile.zoom, tile.x, tile.y);
    }
}
