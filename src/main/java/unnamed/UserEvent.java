package unnamed;

/** A user_events row, such as a "first_<type>" badge event. title and note may be null. */
public final class UserEvent {
    public final long id;
    public final long tsEpochMs;
    public final double lat;
    public final double lon;
    public final String type;
    public final String title;
    public final String note;
    public final String source;

    public UserEvent(long id, long tsEpochMs, double lat, double lon, String type, String title, String note, String source) {
        this.id = id;
        this.tsEpochMs = tsEpochMs;
        this.lat = lat;
        this.lon = lon;
        this.type = type;
        this.title = title;
        this.note = note;
        this.source = source;
    }
}
