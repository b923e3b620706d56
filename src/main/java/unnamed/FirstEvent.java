package unnamed;

/**
 * A "first time" event: its kind, when and where, its title and detail (both may be null), and
 * extra, where it came from ("live" when made on this device).
 */
public final class FirstEvent {
    public final EventType type;
    public final long timestamp;
    public final double latitude;
    public final double longitude;
    public final String title;
    public final String detail;
    public final String extra;

    public FirstEvent(EventType type, long timestamp, double latitude, double longitude, String title, String detail, String extra) {
        this.type = type;
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.title = title;
        this.detail = detail;
        this.extra = extra;
    }
}
