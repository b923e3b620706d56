package unnamed;

/**
 * One logged or imported location: where, when (epoch ms), how accurate (metres, may be null),
 * where from ("gps" for live fixes), and its land cover once the terrain backfill has found it.
 */
public final class TrackPoint {
    public final double latitude;
    public final double longitude;
    public final long time;
    public final Float accuracy;
    public final String source;
    public final LandCoverCategory terrain;

    public TrackPoint(double latitude, double longitude, long time, Float accuracy, String source, LandCoverCategory terrain) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
        this.accuracy = accuracy;
        this.source = source;
        this.terrain = terrain;
    }

    /**
     * Kotlin's defaults constructor: bit 3 of defaultsMask drops accuracy, bits 4 and 5 give source
     * "gps" and no terrain, which the callers always leave to the defaults.
     */
    public TrackPoint(double latitude, double longitude, long time, Float accuracy, int defaultsMask) {
        this(latitude, longitude, time, (defaultsMask & 8) != 0 ? null : accuracy, "gps", null);
    }
}
