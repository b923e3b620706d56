package unnamed;

/**
 * One entry of a day's timeline that DailyGroupCollector batches by date: a logged track point
 * (type null) or a user event (its type, e.g. "first_landmark").
 */
public final class TrackedEvent {
    public final long timestampMs;
    public final double latitude;
    public final double longitude;
    public final String type;

    public TrackedEvent(long timestampMs, double latitude, double longitude, String type) {
        this.timestampMs = timestampMs;
        this.latitude = latitude;
        this.longitude = longitude;
        this.type = type;
    }

    public static TrackedEvent fromUserEvent(TrackPoint point) {
        return new TrackedEvent(point.time, point.latitude, point.longitude, null);
    }

    public static TrackedEvent fromUserEvent(UserEvent event) {
        return new TrackedEvent(event.tsEpochMs, event.lat, event.lon, event.type);
    }
}
