package unnamed;

import kotlin.ranges.RangesKt;

/** Kotlin's range helpers under the app's names. */
public final class MathExt {
    private MathExt() {
    }

    /** value.coerceIn(min, max). */
    public static double clampDouble(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** value.coerceIn(min, max) for floats. */
    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** value.coerceIn(min, max) for ints. */
    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
