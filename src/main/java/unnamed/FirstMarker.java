package unnamed;

/** The map marker of a "first time" event: its kind, place, time and title (may be null). */
public final class FirstMarker {
    public final EventType type;
    public final double latitude;
    public final double longitude;
    public final long timestamp;
    public final String title;

    public FirstMarker(EventType type, double latitude, double longitude, long timestamp, String title) {
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
        this.title = title;
    }
}
