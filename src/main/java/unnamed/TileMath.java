package unnamed;

/** Web-Mercator edges of the terrain tiles, which are zoom-12 tiles (TerrainRepository.ZOOM). */
public final class TileMath {
    public static final int ZOOM = 12;

    private TileMath() {
    }

    /** The latitude of the north edge of tile row y; row y + 1 gives its south edge. */
    public static double tileToLatitude(int y) {
        double n = Math.PI - 2.0 * Math.PI * y / (1 << ZOOM);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    /** The longitude of the west edge of tile column x; column x + 1 gives its east edge. */
    public static double tileToLongitude(int x) {
        return x * 360.0 / (1 << ZOOM) - 180.0;
    }
}
