package unnamed;

import java.util.Collection;

/** Kotlin's collection helpers under the name the app's code calls them by. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a collection, or the default for another iterable (an ArrayList's capacity). */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultValue) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultValue;
    }

    /** A count that would pass Integer.MAX_VALUE. */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
