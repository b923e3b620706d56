/*
 * Talks to a WebDAV server over OkHttp with Basic authentication. The constructor derives a
 * per-user files root under remote.php/dav/files. Each operation builds a URL under that root,
 * adds the Authorization header through authorizedRequest, executes the call synchronously and
 * closes the response on every path. createFolders issues MKCOL once per path prefix, readFile
 * GETs bytes, listFiles PROPFINDs one level and parses member names, and uploadFile PUTs a file. A
 * null baseUrl, from an unparsable server URL, makes readFile return null and listFiles return an
 * empty list, while createFolders and resolveUrl pass control to KotlinThrowHelpers.v.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okio.BufferedSource;

public final class WebDavClient {
    // Empty "application/xml" body sent with PROPFIND requests
    public static final RequestBody emptyBody = RequestBody.create(new byte[0], MediaType.get("application/xml; charset=utf-8"));
    /**
     * Basic credential value computed once in the constructor and sent on every request.
     */
    public final String authHeader;
    /**
     * Shared by every request this object makes.
     */
    public final OkHttpClient client;
    /**
     * Per-user root that every request URL extends; null when the server URL did not parse.
     */
    public final HttpUrl baseUrl;

    public WebDavClient(String serverUrl, String username, String password) {
        try {
            authHeader = Credentials.basic(username, password);
            // 30 second timeouts
            client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).build();

            // Strips surrounding whitespace and every trailing slash, so a URL ending in two
            // slashes loses both before the fixed segments are appended.
            String trimmed = serverUrl.trim().replaceAll("/+$", "");
            // An unparsable URL gives null, so parsed and then baseUrl stay null instead of
            // the constructor failing.
            HttpUrl parsed = HttpUrl.parse(trimmed);

            HttpUrl url = null;
            if (parsed != null) {
                HttpUrl.Builder builder = parsed.newBuilder();
                // addPathSegments splits on '/', adding three segments: remote.php, dav and files.
                builder.addPathSegments("remote.php/dav/files");
                // The username, trimmed like the server URL, becomes the last path segment.
                builder.addPathSegment(username.trim());
                url = builder.build();
            }
            baseUrl = url;
        } catch (Throwable thrown) {
            // Rethrows whatever was thrown, unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts a request for url with the Authorization header already set; callers choose the
     * method and build it.
     */
    public final Request.Builder authorizedRequest(HttpUrl url) {
        Request.Builder builder = new Request.Builder().url(url);
        builder.header("Authorization", authHeader);
        return builder;
    }

    public final void createFolders(String folderPath) throws IOException {
        HttpUrl base = baseUrl;
        if (base != null) {
            HttpUrl.Builder builder = base.newBuilder();
            final List<String> segments = WebDavParser.b(folderPath);

            // The builder keeps each added segment, so every MKCOL targets a deeper prefix:
            // segments [a, b] create base/a and then base/a/b, parents before children.
            for (String segment : segments) {
                builder.addPathSegment(segment);
                Request.Builder request = authorizedRequest(builder.build());
                request.method("MKCOL", null);
                Request built = request.build();
                // Runs synchronously; a network failure throws IOException before any response
                // exists to close.
                Response response = client.newCall(built).execute();
                int code = response.code();
                try {
                    // 405 means the folder already exists
                    if (!response.isSuccessful() && code != 405) {
                        throw new WebDavException(code, "MKCOL", "/" + segment);
                    }
                } catch (Throwable e) {
                    // On any failure the response is handed to AppComposeKt.x with the exception before it
                    // propagates. The normal path closes it below. The other request methods use
                    // the same pattern.
                    try {
                        throw e;
                    } finally {
                        response.close();
                    }
                }
                // Closes the response only after the status check passes, once per segment and
                // before the next request.
                response.close();
            }
            return;
        }
        // Reached only when baseUrl is null, so no request is sent.
        KotlinThrowHelpers.v("Invalid server URL");
    }

    public final byte[] readFile(String folderPath, String filename) throws IOException {
        // Unlike createFolders, a missing base URL yields null without calling
        // KotlinThrowHelpers.v.
        if (baseUrl == null) {
            return null;
        }
        Request.Builder request = authorizedRequest(resolveUrl(folderPath, filename));
        request.method("GET", null);
        Request built = request.build();
        Response response = client.newCall(built).execute();
        byte[] bytes;
        try {
            // Any status outside 200 to 299, such as 404, gives null; otherwise the whole body is
            // read into memory before the response is closed.
            bytes = response.isSuccessful() ? response.body().bytes() : null;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                response.close();
            }
        }
        response.close();
        return bytes;
    }

    /**
     * Lists a folder with PROPFIND. Returns EmptyListConstant.e when there is no base URL or the status is
     * neither a success nor 207.
     */
    public final List listFiles(String folderPath) {
        try {
            List empty = Collections.emptyList();
            if (baseUrl == null) {
                return empty;
            }
            Request.Builder request = authorizedRequest(resolveUrl(folderPath, null));
            // PROPFIND carries a body, so the shared empty XML body is sent.
            request.method("PROPFIND", emptyBody);
            // Depth 1 asks for the folder and its immediate members, not deeper descendants.
            request.header("Depth", "1");
            Request built = request.build();
            Response response = client.newCall(built).execute();
            // Breaking out of this labelled block skips parsing and falls through to close the
            // response and return the empty list.
            parsed: {
                List files;
                try {
                    // 207 Multi-Status is the normal PROPFIND reply
                    if (!response.isSuccessful() && response.code() != 207) {
                        break parsed;
                    }
                    ResponseBody body = response.body();
                    BufferedSource source = body.source();
                    String xml = null;
                    Throwable failure = null;
                    try {
                        MediaType contentType = body.contentType();
                        Charset charset;
                        // The charset comes from Content-Type or defaults to UTF-8, and
                        // readBomAsCharset lets a byte-order mark override either.
                        if (contentType == null || (charset = contentType.charset()) == null) {
                            charset = StandardCharsets.UTF_8;
                        }
                        xml = source.readString(Util.readBomAsCharset(source, charset));
                    } catch (Throwable readError) {
                        failure = readError;
                        // A failed close after a failed read goes to WrapContentElementFactory.h together with the read
                        // error. The read error is the one thrown.
                        if (source != null) {
                            try {
                                source.close();
                            } catch (Throwable closeError) {
                                failure.addSuppressed(closeError);
                            }
                        }
                    }
                    // After a successful read, a failing close becomes the error thrown and the
                    // XML is discarded.
                    if (failure == null) {
                        try {
                            source.close();
                        } catch (Throwable closeError) {
                            failure = closeError;
                        }
                    }
                    if (failure != null) {
                        throw failure;
                    }
                    // Runs only once the body is fully read and its source closed.
                    files = WebDavParser.parseMemberNames(xml);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        response.close();
                    }
                }
                response.close();
                return files;
            }
            response.close();
            return empty;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void uploadFile(String folderPath, String filename, File file, String mimeType) throws IOException {
        MediaType mediaType = MediaType.get(mimeType);
        // MediaType.get throws IllegalArgumentException on a malformed type before any request is
        // made; the file contents become the request body.
        RequestBody body = RequestBody.create(file, mediaType);
        // There is no baseUrl check here; resolveUrl handles a null base.
        Request.Builder request = authorizedRequest(resolveUrl(folderPath, filename));
        request.method("PUT", body);
        Request built = request.build();
        Response response = client.newCall(built).execute();
        try {
            if (!response.isSuccessful()) {
                // Any status outside 200 to 299 fails the upload, and unlike MKCOL, 405 is not
                // tolerated.
                throw new WebDavException(response.code(), "PUT", filename);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                response.close();
            }
        }
        response.close();
    }

    /**
     * Builds base URL, then the folder segments from WebDavParser.b, then the filename if it is
     * non-null. With no base URL it calls KotlinThrowHelpers.v and returns null.
     */
    public final HttpUrl resolveUrl(String folderPath, String filename) {
        HttpUrl base = baseUrl;
        if (base != null) {
            // A fresh builder per call leaves baseUrl unchanged.
            HttpUrl.Builder builder = base.newBuilder();
            final List<String> segments = WebDavParser.b(folderPath);
            for (String segment : segments) {
                builder.addPathSegment(segment);
            }
            // A null filename gives the folder URL itself, which is how listFiles calls this.
            if (filename != null) {
                builder.addPathSegment(filename);
            }
            return builder.build();
        }
        KotlinThrowHelpers.v("Invalid server URL");
        return null;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is and this method never
        // returns normally; the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
