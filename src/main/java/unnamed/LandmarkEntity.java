package unnamed;

/** A landmarks row: a place the user marked, with its photo file; caption may be null. */
public final class LandmarkEntity {
    public final long id;
    public final double lat;
    public final double lon;
    public final long tsEpochMs;
    public final String kind;
    public final String photo;
    public final String caption;

    public LandmarkEntity(long id, double lat, double lon, long tsEpochMs, String kind, String photo, String caption) {
        this.id = id;
        this.lat = lat;
        this.lon = lon;
        this.tsEpochMs = tsEpochMs;
        this.kind = kind;
        this.photo = photo;
        this.caption = caption;
    }
}
