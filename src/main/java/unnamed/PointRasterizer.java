package unnamed;

/** Marks the fog cells a track point clears (LocationBatch.coveredCells) in a TileSet. */
public final class PointRasterizer {
    public final int kind;

    public PointRasterizer(int kind) {
        this.kind = kind;
    }

    public static void plot(PointRasterizer rasterizer, TileSet tiles, TrackPointEntity point) {
        for (long cell : LocationBatch.coveredCells(EntityMappers.toPoint(point))) {
            tiles.add(cell);
        }
    }
}
