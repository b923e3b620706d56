package unnamed;

import kotlin.collections.MapsKt;

/** kotlin's MapsKt helpers under their short names. */
public final class HashMapCapacity {
    private HashMapCapacity() {
    }

    /** A HashMap capacity that holds size entries without rehashing. */
    public static int K(int size) {
        return MapsKt.mapCapacity(size);
    }
}
