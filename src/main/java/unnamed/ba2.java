package unnamed;

import kotlin.text.StringsKt;

/** kotlin's StringsKt helpers under their short names. */
public final class ba2 {
    private ba2() {
    }

    public static CharSequence q0(String s) {
        return StringsKt.trim((CharSequence) s);
    }
}
