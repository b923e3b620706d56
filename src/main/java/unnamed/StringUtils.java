/*
 * Static wrapper over kotlin's trimMargin, with "|" as the margin prefix.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Merged kotlin.text helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String trimMargin(String text) {
        // For example, "  |a\n  |b" becomes "a\nb".
        return StringsKt.trimMargin(text, "|");
    }
}
