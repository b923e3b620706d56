package unnamed;

import okhttp3.CookieJar;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.internal.http.HttpHeaders;

public final class SinkWriter {
    private SinkWriter() {
    }

    /** Hands a response's headers (trailers) to the cookie jar; the app keeps no cookies. */
    public static void write(HttpUrl url, Headers headers) {
        HttpHeaders.receiveHeaders(CookieJar.NO_COOKIES, url, headers);
    }
}
