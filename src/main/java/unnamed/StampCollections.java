/*
 * Static pass-throughs to kotlin's CollectionsKt that sort with a comparator, take a list's first
 * element and copy to a list, each only forwarding its arguments.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin's collection helpers, under the name their callers use. */
public final class StampCollections {
    private StampCollections() {
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> T first(List<? extends T> items) {
        // Kotlin's first throws NoSuchElementException on an empty list.
        return CollectionsKt.first(items);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
