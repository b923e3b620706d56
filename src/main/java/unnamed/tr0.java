package unnamed;

import kotlin.ranges.RangesKt;

/** Merged static helpers: kotlin range functions under their short names. */
public final class tr0 {
    private tr0() {
    }

    /** value.coerceIn(min, max). */
    public static int l(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
