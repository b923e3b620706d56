package unnamed;

/** Static helpers (a merged class); more members come with their callers. */
public final class FixedDecimalFormatter {
    /**
     * Compose geometry's toStringAsFixed(1), used by Size's toString: one decimal, a fraction of
     * exactly .5 rounds up (so 2.25 shows as 2.3), NaN and infinities by name.
     */
    public static String T(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0f ? "-Infinity" : "Infinity";
        }
        float shifted = value * 10f;
        float decimal = shifted - (int) shifted;
        int rounded = decimal >= 0.5f ? (int) shifted + 1 : (int) shifted;
        return String.valueOf(rounded / 10f);
    }

    /** ContextCompat.checkSelfPermission: 0 (PERMISSION_GRANTED) or -1. */
    public static int n(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
