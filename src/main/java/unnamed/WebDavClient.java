package unnamed;

import android.net.http.X509TrustManagerExtensions;
import android.os.StrictMode;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.net.ProxySelector;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * WebDAV client built from a server URL and credentials. baseUrl ends in
 * remote.php/dav/files/<username>. It is null when the server URL does not parse; the methods then
 * return null or empty, or report "Invalid server URL".
 */
public final class WebDavClient {
    // Empty "application/xml" body sent with PROPFIND requests
    public static final ru1 emptyBody;
    public final String authHeader;
    public final me1 client;
    public final gk0 baseUrl;

    static {
        x61 mediaType = vs0.n("application/xml");
        Charset charset = vn.a;
        Charset declared = x61.a(mediaType);
        if (declared == null) {
            // No charset in the media type: append UTF-8 explicitly
            String withCharset = mediaType + "; charset=utf-8";
            // Cleared before the retry, so if the charset-qualified type fails to parse the body
            // gets no media type rather than the charset-less one.
            mediaType = null;
            try {
                mediaType = vs0.n(withCharset);
            } catch (IllegalArgumentException ignored) {}
        } else {
            charset = declared;
        }
        // The string is empty, so length is 0 with either charset.
        byte[] bytes = "".getBytes(charset);
        int length = bytes.length;
        at2.a(bytes.length, 0L, length);
        ru1 body = new ru1();
        body.b = mediaType;
        body.c = length;
        body.d = bytes;
        // Orders the writes to the body's fields before the object is published through the static
        // final field.
        VarHandle.storeStoreFence();
        emptyBody = body;
    }

    public WebDavClient(String serverUrl, String username, String password) {
        try {
            Charset credentialsCharset = vn.d;
            // Basic credentials are the username and password joined by a single colon, then
            // encoded after the "Basic " prefix.
            String credentials = username + ":" + password;
            byte[] credentialBytes = credentials.getBytes(credentialsCharset);
            qk encoded = new qk();
            encoded.e = credentialBytes;
            authHeader = "Basic ".concat(encoded.a());

            sk0 dispatcher = new sk0(4);
            dispatcher.g = new ArrayDeque<>();
            dispatcher.h = new ArrayDeque<>();
            dispatcher.i = new ArrayDeque<>();
            VarHandle.storeStoreFence();
            ArrayList interceptors = new ArrayList<>();
            ArrayList networkInterceptors = new ArrayList<>();
            is1 eventListenerFactory = is1.u;
            SocketFactory socketFactory = SocketFactory.getDefault();
            List connectionSpecs = me1.u;
            List protocols = me1.t;
            le1 hostnameVerifier = le1.a;
            vm certificatePinner = vm.c;
            ct2.b();
            ct2.b();
            ct2.b();
            me1 httpClient = new me1();
            httpClient.a = dispatcher;
            httpClient.b = ct2.j(interceptors);
            httpClient.c = ct2.j(networkInterceptors);
            ProxySelector proxySelector = ProxySelector.getDefault();
            // ProxySelector.getDefault() can return null; nd1.a is used in that case.
            httpClient.d = proxySelector == null ? nd1.a : proxySelector;
            httpClient.e = eventListenerFactory;
            httpClient.f = socketFactory;
            httpClient.i = connectionSpecs;
            httpClient.j = protocols;
            httpClient.k = hostnameVerifier;
            // 30 second timeouts
            httpClient.n = 30000;
            httpClient.o = 30000;
            httpClient.p = 30000;
            yz0 routeDatabase = new yz0();
            routeDatabase.e = new LinkedHashSet<>();
            VarHandle.storeStoreFence();
            httpClient.q = routeDatabase;
            gd2 taskRunner = gd2.k;
            httpClient.r = taskRunner;
            y50 pool = new y50();
            // keep-alive of five minutes, in nanoseconds
            pool.a = 300000000000L;
            pool.b = taskRunner.d();
            // The closer's name is ct2.a followed by " ConnectionPool connection closer".
            String closerName = t70.r(new StringBuilder(), ct2.a, " ConnectionPool connection closer");
            pool.c = new vs1(pool, closerName);
            pool.d = new ConcurrentLinkedQueue<>();
            VarHandle.storeStoreFence();
            ny connectionPool = new ny(11, false);
            connectionPool.f = pool;
            VarHandle.storeStoreFence();
            httpClient.s = connectionPool;

            // Set up TLS from the system trust store if any connection spec uses TLS
            tls: {
                // TLS is set up once, for the first spec whose flag a is true, and then the block
                // is left. With no such spec, all TLS fields are cleared and the default pinner
                // vm.c is kept.
                if (connectionSpecs == null || !connectionSpecs.isEmpty()) {
                    Iterator iterator = connectionSpecs.iterator();
                    while (iterator.hasNext()) {
                        if (((ut) iterator.next()).a) {
                            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                            // A null KeyStore makes the factory use the platform's default trust
                            // store.
                            trustManagerFactory.init((KeyStore) null);
                            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                            // Exactly one X509TrustManager is accepted. Any other result falls
                            // through to the IllegalStateException that lists the managers.
                            if (trustManagers.length == 1) {
                                TrustManager manager = trustManagers[0];
                                if (manager instanceof X509TrustManager) {
                                    X509TrustManager trustManager = (X509TrustManager) manager;
                                    httpClient.h = trustManager;
                                    SSLSocketFactory sslSocketFactory;
                                    try {
                                        // Reported to StrictMode as a slow call, because creating
                                        // an SSLContext can be expensive.
                                        StrictMode.noteSlowCall("newSSLContext");
                                        SSLContext sslContext = SSLContext.getInstance("TLS");
                                        sslContext.init(null, new TrustManager[]{trustManager}, null);
                                        sslSocketFactory = sslContext.getSocketFactory();
                                    } catch (GeneralSecurityException e) {
                                        String message = "No System TLS: " + e;
                                        // A checked GeneralSecurityException is rethrown here as
                                        // an AssertionError.
                                        throw new AssertionError(message, e);
                                    }
                                    httpClient.g = sslSocketFactory;
                                    i3 platform = co1.a;
                                    X509TrustManagerExtensions extensions = null;
                                    try {
                                        // The constructor throws IllegalArgumentException for
                                        // trust managers it cannot wrap. extensions then stays
                                        // null and the ug cleaner built from
                                        // platform.a(trustManager) is used instead.
                                        extensions = new X509TrustManagerExtensions(trustManager);
                                    } catch (IllegalArgumentException ignored) {}
                                    oi chainCleaner;
                                    if (extensions != null) {
                                        q3 androidCleaner = new q3();
                                        chainCleaner = androidCleaner;
                                        androidCleaner.j = trustManager;
                                        androidCleaner.k = extensions;
                                        VarHandle.storeStoreFence();
                                    } else {
                                        chainCleaner = null;
                                    }
                                    if (chainCleaner == null) {
                                        fh trustRootIndex = platform.a(trustManager);
                                        ug basicCleaner = new ug();
                                        chainCleaner = basicCleaner;
                                        basicCleaner.j = trustRootIndex;
                                        VarHandle.storeStoreFence();
                                    }
                                    httpClient.m = chainCleaner;
                                    // The pinner is copied only when its cleaner differs. The pins
                                    // carry over unchanged.
                                    if (!dp0.k(certificatePinner.b, chainCleaner)) {
                                        Set pins = certificatePinner.a;
                                        certificatePinner = new vm();
                                        certificatePinner.a = pins;
                                        certificatePinner.b = chainCleaner;
                                    }
                                    httpClient.l = certificatePinner;
                                    break tls;
                                }
                            }
                            String managers = Arrays.toString(trustManagers);
                            String message = "Unexpected default trust managers: ".concat(managers);
                            throw new IllegalStateException(message);
                        }
                    }
                }
                // These are the exact values the no-TLS checks below require.
                httpClient.g = null;
                httpClient.m = null;
                httpClient.h = null;
                httpClient.l = vm.c;
            }

            X509TrustManager trustManager = httpClient.h;
            oi chainCleaner = httpClient.m;
            SSLSocketFactory sslSocketFactory = httpClient.g;
            List networkInterceptorList = httpClient.c;
            List interceptorList = httpClient.b;
            // A null entry in either interceptor list aborts construction.
            if (interceptorList.contains(null)) {
                sd.w(interceptorList, "Null interceptor: ");
                throw null;
            }
            if (networkInterceptorList.contains(null)) {
                sd.w(networkInterceptorList, "Null network interceptor: ");
                throw null;
            }
            List specs = httpClient.i;
            // Consistency checks. With a TLS spec, the socket factory, chain cleaner and trust
            // manager must all be set. Without one, all three must be null and the pinner must
            // equal vm.c.
            checks: {
                noTls: {
                    if (specs == null || !specs.isEmpty()) {
                        Iterator iterator = specs.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break noTls;
                            }
                        } while (!((ut) iterator.next()).a);
                        if (sslSocketFactory == null) {
                            sd.p("sslSocketFactory == null");
                            throw null;
                        }
                        if (chainCleaner == null) {
                            sd.p("certificateChainCleaner == null");
                            throw null;
                        }
                        if (trustManager == null) {
                            sd.p("x509TrustManager == null");
                            throw null;
                        }
                        break checks;
                    }
                }
                if (sslSocketFactory != null) {
                    sd.p("Check failed.");
                    throw null;
                }
                if (chainCleaner != null) {
                    sd.p("Check failed.");
                    throw null;
                }
                if (trustManager != null) {
                    sd.p("Check failed.");
                    throw null;
                }
                if (!dp0.k(httpClient.l, vm.c)) {
                    sd.p("Check failed.");
                    throw null;
                }
            }
            // Orders the client's field writes before it is stored in the final field.
            VarHandle.storeStoreFence();
            client = httpClient;

            String trimmed = ba2.r0(ba2.q0(serverUrl).toString(), '/');
            // An unparsable URL is swallowed here, so parsed and then baseUrl stay null instead of
            // the constructor failing.
            gk0 parsed = null;
            try {
                fk0 parser = new fk0();
                parser.d(null, trimmed);
                parsed = parser.b();
            } catch (IllegalArgumentException ignored) {}

            gk0 url = null;
            if (parsed != null) {
                fk0 builder = parsed.f();
                // Append "remote.php/dav/files" one segment at a time
                int start = 0;
                do {
                    // "remote.php/dav/files" is 20 characters. With '/' at 10 and 14, end takes
                    // the values 10, 14 and 20. end < 20 marks every segment except the last, and
                    // the loop stops once start reaches 21.
                    int end = at2.c(start, 20, "remote.php/dav/files", "/\\");
                    builder.e("remote.php/dav/files", start, end, end < 20, false);
                    start = end + 1;
                } while (start <= 20);
                // The username goes through the same ba2.q0 call as the server URL and becomes the
                // last path segment.
                builder.a(ba2.q0(username).toString());
                url = builder.b();
            }
            baseUrl = url;
        } catch (Throwable thrown) {
            // Any exception thrown during setup, checked ones included, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a request builder carrying the Authorization header. The caller sets the method and
     * body.
     */
    public final pf authorizedRequest(gk0 url) {
        pf builder = new pf(5);
        builder.a = url;
        builder.n("Authorization", authHeader);
        return builder;
    }

    /**
     * Sends one MKCOL per path prefix, shortest first, so each parent exists before its child is
     * created. Success and 405 are both accepted. An error message names only the failing segment,
     * prefixed with "/".
     */
    public final void createFolders(String folderPath) throws WebDavException {
        gk0 base = baseUrl;
        if (base != null) {
            fk0 builder = base.f();
            final List<String> segments = WebDavParser.b(folderPath);

            for (String segment : segments) {
                builder.a(segment);
                pf request = authorizedRequest(builder.b());
                request.p("MKCOL", null);
                tg built = request.g();
                hv1 response = new ts1(client, built).c();
                int code = response.h;
                try {
                    // 405 means the folder already exists
                    if (!response.t && code != 405) {
                        throw new WebDavException(code, "MKCOL", "/" + segment);
                    }
                } catch (Throwable e) {
                    // On any failure the response is handed to oi.x with the exception before it
                    // propagates. The normal path closes it below. The other request methods use
                    // the same pattern.
                    try {
                        throw e;
                    } finally {
                        oi.x(response, e);
                    }
                }
                response.close();
            }
            return;
        }
        // With no base URL nothing is sent.
        sd.v("Invalid server URL");
    }

    /**
     * Returns null when there is no base URL or the response is unsuccessful. Otherwise the whole
     * body is read into memory.
     */
    public final byte[] readFile(String folderPath, String filename) {
        if (baseUrl == null) {
            return null;
        }
        pf request = authorizedRequest(resolveUrl(folderPath, filename));
        request.p("GET", null);
        tg built = request.g();
        hv1 response = new ts1(client, built).c();
        byte[] bytes;
        try {
            bytes = response.t ? response.k.b() : null;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                oi.x(response, e);
            }
        }
        response.close();
        return bytes;
    }

    /**
     * Lists a folder with PROPFIND. Returns u60.e when there is no base URL or the status is
     * neither a success nor 207.
     */
    public final List listFiles(String folderPath) {
        try {
            u60 empty = u60.e;
            if (baseUrl == null) {
                return empty;
            }
            pf request = authorizedRequest(resolveUrl(folderPath, null));
            request.p("PROPFIND", emptyBody);
            // Depth 1 asks for the folder and its immediate members only.
            request.n("Depth", "1");
            tg built = request.g();
            hv1 response = new ts1(client, built).c();
            parsed: {
                List files;
                try {
                    // 207 Multi-Status is the normal PROPFIND reply
                    if (!response.t && response.h != 207) {
                        break parsed;
                    }
                    jv1 body = response.k;
                    fk source = body.f();
                    String xml = null;
                    Throwable failure = null;
                    try {
                        x61 contentType = body.e();
                        Charset charset;
                        // The charset comes from the response's Content-Type and falls back to
                        // vn.a.
                        if (contentType == null || (charset = x61.a(contentType)) == null) {
                            charset = vn.a;
                        }
                        xml = source.A(ct2.f(source, charset));
                    } catch (Throwable readError) {
                        failure = readError;
                        // A failed close after a failed read goes to fk2.h together with the read
                        // error. The read error is the one thrown.
                        if (source != null) {
                            try {
                                source.close();
                            } catch (Throwable closeError) {
                                fk2.h(failure, closeError);
                            }
                        }
                    }
                    // The source is also closed after a successful read. A failure to close then
                    // becomes the thrown error.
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
                    files = WebDavParser.a(xml);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        oi.x(response, e);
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

    /**
     * Uploads the file with PUT, typed by mimeType. An unsuccessful status throws WebDavException
     * naming the file.
     */
    public final void uploadFile(String folderPath, String filename, File file, String mimeType) throws WebDavException {
        x61 mediaType = vs0.n(mimeType);
        qu1 body = new qu1();
        body.b = mediaType;
        body.c = file;
        VarHandle.storeStoreFence();
        pf request = authorizedRequest(resolveUrl(folderPath, filename));
        request.p("PUT", body);
        tg built = request.g();
        hv1 response = new ts1(client, built).c();
        try {
            if (!response.t) {
                throw new WebDavException(response.h, "PUT", filename);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                oi.x(response, e);
            }
        }
        response.close();
    }

    /**
     * Builds base URL, then the folder segments from WebDavParser.b, then the filename if it is
     * non-null. With no base URL it calls sd.v and returns null.
     */
    public final gk0 resolveUrl(String folderPath, String filename) {
        gk0 base = baseUrl;
        if (base != null) {
            fk0 builder = base.f();
            final List<String> segments = WebDavParser.b(folderPath);
            for (String segment : segments) {
                builder.a(segment);
            }
            if (filename != null) {
                builder.a(filename);
            }
            return builder.b();
        }
        sd.v("Invalid server URL");
        return null;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so any Throwable passes through undeclared. The return type lets
        // callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
