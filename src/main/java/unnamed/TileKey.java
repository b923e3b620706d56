package unnamed;

/**
 * A cell of MapUtils' 16384-unit world grid (a zoom-14 tile) by column x and row y (rows grow
 * southward). A map key, so equal cells are equal keys.
 */
public final class TileKey {
    public final int x;
    public final int y;

    public TileKey(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TileKey && ((TileKey) o).x == x && ((TileKey) o).y == y;
    }

    @Override
    public int hashCode() {
        return x * 31 + y;
    }

    @Override
    public String toString() {
        return "TileKey(x=" + x + ", y=" + y + ")";
    }
}
