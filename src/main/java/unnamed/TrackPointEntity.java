package unnamed;

/**
 * A track_points row. accuracyM and terrain may be null; terrain stays null until the terrain
 * backfill has classified the point.
 */
public final class TrackPointEntity {
    public final long id;
    public final double lat;
    public final double lon;
    public final long tsEpochMs;
    public final Float accuracyM;
    public final String source;
    public final boolean accumulated;
    public final String terrain;

    public TrackPointEntity(long id, double lat, double lon, long tsEpochMs, Float accuracyM, String source, boolean accumulated, String terrain) {
        this.id = id;
        this.lat = lat;
        this.lon = lon;
        this.tsEpochMs = tsEpochMs;
        this.accuracyM = accuracyM;
        this.source = source;
        this.accumulated = accumulated;
        this.terrain = terrain;
    }
}
