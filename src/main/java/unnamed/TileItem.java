package unnamed;

/** A heat cell: how often the cell was visited, first and last when, and where the visits came from. */
public final class TileItem {
    public final TileCoord tile;
    public final int count;
    public final long firstSeen;
    public final long lastSeen;
    public final String source;

    public TileItem(TileCoord tile, int count, long firstSeen, long lastSeen, String source) {
        this.tile = tile;
        this.count = count;
        this.firstSeen = firstSeen;
        this.lastSeen = lastSeen;
        this.source = source;
    }
}
