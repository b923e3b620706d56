package unnamed;

/** A point as its 512-unit map tile, its offset (subX, subY) inside it, a density and the data it is drawn from. */
public final class TileInfo {
    public TileCoord tile;
    public int subX;
    public int subY;
    public float density;
    public DataKey dataKey;
}
