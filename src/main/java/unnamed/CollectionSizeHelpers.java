package unnamed;

import kotlin.collections.CollectionsKt;

/** kotlin's CollectionsKt helpers under their short names. */
public final class CollectionSizeHelpers {
    private CollectionSizeHelpers() {
    }

    /** The collection's size, or fallback for an Iterable that is not a Collection. */
    public static int q0(Iterable iterable, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(iterable, fallback);
    }
}
