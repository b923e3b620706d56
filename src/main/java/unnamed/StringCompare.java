package unnamed;

import kotlin.text.StringsKt;

/** kotlin's StringsKt.lastIndexOf$default: mask bit 2 = startIndex default (last index), bit 4 = ignoreCase false. */
public final class StringCompare {
    private StringCompare() {
    }

    public static int lastIndexOf(String text, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? text.length() - 1 : startIndex, false);
    }
}
