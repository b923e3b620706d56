package unnamed;

/** A collected landmark: its id (the stamp key), when and by which source it was first reached. */
public final class CollectedStamp {
    public final String key;
    public final long timestampMs;
    public final String source;

    public CollectedStamp(String key, long timestampMs, String source) {
        this.key = key;
        this.timestampMs = timestampMs;
        this.source = source;
    }
}
