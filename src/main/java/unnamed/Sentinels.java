package unnamed;

/** Shared marker objects. */
public final class Sentinels {
    /** The value of a removed LongObjectMap entry until the map is compacted. */
    public static final Object DELETED = new Object();
    /** kotlin's EmptySet. */
    public static final java.util.Set<Object> empty = java.util.Collections.emptySet();

    private Sentinels() {
    }
}
