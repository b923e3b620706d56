package unnamed;

/** Shared marker objects. */
public final class Sentinels {
    /** The value of a removed LongObjectMap entry until the map is compacted. */
    public static final Object DELETED = new Object();

    private Sentinels() {
    }
}
