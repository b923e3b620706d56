package unnamed;

import okhttp3.Headers;

/** OkHttp's Headers: the name/value pairs, held by okhttp3.Headers. */
public final class HeaderList {
    public static final Headers.Companion Companion = Headers.Companion;
    public final Headers headers;

    public HeaderList(String[] namesAndValues) {
        headers = Headers.of(namesAndValues);
    }
}
