package unnamed;

/** A heat_cells row: how often and when one grid cell was visited, keyed by the cell's x and y. */
public final class TileEntity {
    public final int x;
    public final int y;
    public final int count;
    public final long firstSeen;
    public final long lastSeen;
    public final String source;

    public TileEntity(int x, int y, int count, long firstSeen, long lastSeen, String source) {
        this.x = x;
        this.y = y;
        this.count = count;
        this.firstSeen = firstSeen;
        this.lastSeen = lastSeen;
        this.source = source;
    }
}
