package unnamed;

import okhttp3.Headers;
import okhttp3.OkHttpClient;

/** OkHttp's Http1ExchangeCodec as its body readers see it. */
public final class ReaderState {
    public static final Headers EMPTY_TRAILERS = Headers.of();
    public Streams streams;
    public int status;
    public OkHttpClient client;
    public Connection connection;

    /** The connection's streams; source is a BufferedByteSource. */
    public static final class Streams {
        public Object source;
    }

    public static final class Connection {
        public boolean noNewExchanges;

        public void markBroken() {
            noNewExchanges = true;
        }
    }
}
