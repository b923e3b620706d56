package unnamed;

/** Merged helpers. */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** kotlinx's hexAddress. */
    public static String identityHash(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
