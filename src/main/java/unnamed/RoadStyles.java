package unnamed;

/** Basemap surface colours (Compose colour longs): FogRenderer fills water, land and buildings, strokes roads. */
public final class RoadStyles {
    public long land;
    public long water;
    public long road;
    public long building;
}
