package unnamed;

import java.io.IOException;

import kotlin.ranges.IntRange;

/**
 * An unsuccessful WebDAV reply: the status code, the method and the path that failed. BackupTask
 * reads statusCode to tell permanent errors (4xx other than 408 and 429) from retryable ones.
 */
public final class WebDavException extends IOException {
    // The HTTP client error codes
    public static final IntRange clientErrorRange = new IntRange(400, 499);

    public final int statusCode;
    public final String method;
    public final String path;

    public WebDavException(int statusCode, String method, String path) {
        super(method + " " + path + " failed: HTTP " + statusCode);
        this.statusCode = statusCode;
        this.method = method;
        this.path = path;
    }
}
