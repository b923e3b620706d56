package unnamed;

import kotlin.ranges.RangesKt;

/** kotlin.math / kotlin.ranges functions under the app's name. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int min(int a, int b) {
        return Math.min(a, b);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
