package unnamed;

import kotlin.text.StringsKt;

/** kotlin's StringsKt helpers under their short names. */
public final class StringTrimBlankShortcuts {
    private StringTrimBlankShortcuts() {
    }

    public static CharSequence q0(String s) {
        return StringsKt.trim((CharSequence) s);
    }

    /** isBlank (a null string counts as blank, as the settings' callers expect of saved values). */
    public static boolean f0(String s) {
        return s == null || StringsKt.isBlank(s);
    }
}
