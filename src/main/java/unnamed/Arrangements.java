/*
 * Fills out with each child's start offset, packing children back to back from 0 or so the run
 * ends at totalSize; reverse lays them out from the last child to the first.
 */
package unnamed;

/** Compose's Arrangement helpers placeLeftOrTop / placeRightOrBottom. */
public final class Arrangements {
    private Arrangements() {
    }

    public static void placeAtStart(int[] sizes, int[] out, boolean reverse) {
        int pos = 0;
        for (int k = 0; k < sizes.length; k++) {
            int i = reverse ? sizes.length - 1 - k : k;
            out[i] = pos;
            pos += sizes[i];
        }
    }

    public static void placeAtEnd(int totalSize, int[] sizes, int[] out, boolean reverse) {
        // Example: sizes {10, 20} in 50 start at 20, giving out {20, 30}; reversed, child 1 gets
        // 20 and child 0 gets 40.
        int pos = totalSize;
        for (int size : sizes) {
            pos -= size;
        }
        for (int k = 0; k < sizes.length; k++) {
            int i = reverse ? sizes.length - 1 - k : k;
            out[i] = pos;
            pos += sizes[i];
        }
    }
}
