package unnamed;

/** androidx.collection's ScatterMapKt helpers (the open-addressing tables' sizes). */
public final class ScatterMapCapacity {
    /** EmptyGroup: the sentinel, then empty slots. */
    public static final long[] a = {0x80808080808080FFL, -1L};

    private ScatterMapCapacity() {
    }

    /** loadedCapacity: 7/8 of the slots may be full. */
    public static int a(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    /** nextCapacity. */
    public static int nextCapacity(int capacity) {
        return capacity == 0 ? 6 : capacity * 2 + 1;
    }

    /** normalizeCapacity: the next 2^k - 1. */
    public static int normalizeCapacity(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    /** unloadedCapacity: the slots that hold capacity entries under the load factor. */
    public static int unloadedCapacity(int capacity) {
        return capacity == 7 ? 8 : capacity + (capacity - 1) / 7;
    }
}
