package unnamed;

import kotlin.text.StringsKt;

/** kotlin's number parsing that gives null (or false) instead of throwing. */
public final class NumberParsing {
    private NumberParsing() {
    }

    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    /** What toFloatOrNull screens for: Float.parseFloat would accept the text (NaN included). */
    public static boolean isValidFloat(String text) {
        return StringsKt.toFloatOrNull(text) != null;
    }
}
