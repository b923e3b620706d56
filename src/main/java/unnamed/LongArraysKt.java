package unnamed;

import kotlin.collections.ArraysKt;

/** kotlin's ArraysKt under its short names. */
public final class LongArraysKt {
    private LongArraysKt() {
    }

    /** array.fill(value). */
    public static void fill(long[] array, long value) {
        ArraysKt.fill(array, value, 0, array.length);
    }

    /** array.lastIndex. */
    public static int N0(long[] array) {
        return ArraysKt.getLastIndex(array);
    }
}
