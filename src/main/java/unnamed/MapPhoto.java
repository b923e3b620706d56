package unnamed;

/**
 * A user landmark: a place with its file in the photo folder. type is null for a kind this version
 * does not know; caption may be null.
 */
public final class MapPhoto {
    public final long id;
    public final double latitude;
    public final double longitude;
    public final long timestamp;
    public final PhotoType type;
    public final String fileName;
    public final String caption;

    public MapPhoto(long id, double latitude, double longitude, long timestamp, PhotoType type, String fileName, String caption) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
        this.type = type;
        this.fileName = fileName;
        this.caption = caption;
    }
}
