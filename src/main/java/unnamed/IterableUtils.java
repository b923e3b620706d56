/*
 * Static wrappers that forward to kotlin collection helpers, adding no logic of their own.
 */
package unnamed;

import java.util.Collection;

/** kotlin's CollectionsKt helpers under the app's names. */
public final class IterableUtils {
    private IterableUtils() {
    }

    /**
     * Returns destination itself after adding every element of iterable.
     */
    public static Collection copyInto(Iterable iterable, Collection destination) {
        return kotlin.collections.CollectionsKt.toCollection(iterable, destination);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultValue) {
        return CollectionUtils.collectionSizeOrDefault(iterable, defaultValue);
    }
}
