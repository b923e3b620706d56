package unnamed;

/** androidx.collection's ContainerHelpers.binarySearch. */
public final class BinarySearch {
    private BinarySearch() {
    }

    /** The index of value among the first size sorted keys, or ~(insertion point) if absent. */
    public static int search(long[] keys, int size, long value) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = keys[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }
}
