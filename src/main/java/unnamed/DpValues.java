/*
 * Compares and prints Dp values held as raw floats.
 */
package unnamed;

/** Compose's Dp helpers: equals-impl0 and toString-impl. */
public final class DpValues {
    private DpValues() {
    }

    /**
     * Float.compare counts NaN as equal to NaN and -0.0 as less than 0.0, unlike ==.
     */
    public static boolean equalsFloat(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String format(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
