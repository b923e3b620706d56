package unnamed;

import okhttp3.internal.Util;

/** Which header values must not be printed: OkHttp's own list (Authorization, Cookie, ...). */
public final class Redaction {
    private Redaction() {
    }

    public static boolean isSensitive(String name) {
        return Util.isSensitiveHeader(name);
    }
}
