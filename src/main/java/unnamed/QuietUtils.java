package unnamed;

import kotlin.ranges.RangesKt;

/** Kotlin's range helpers under the app's name. */
public final class QuietUtils {
    private QuietUtils() {
    }

    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
