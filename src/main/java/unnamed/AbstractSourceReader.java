/*
 * Base okio Source for reading a body from the stream held in a shared ReaderState. The
 * constructor wraps the upstream source's timeout in a ForwardingTimeout. read delegates each call
 * to the buffered source. On an IOException, read marks the connection broken and completes with
 * empty trailers before rethrowing. complete moves the shared status from 5 to 6, detaches the
 * timeout, and hands any trailers to SinkWriter together with the url.
 */
package unnamed;

import java.io.IOException;

import okhttp3.HttpUrl;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

public abstract class AbstractSourceReader implements Source {
    public boolean closed;
    public final HttpUrl url;
    public final ForwardingTimeout timeout;
    public final ReaderState state;

    public AbstractSourceReader(ReaderState state, HttpUrl url) {
        this.state = state;
        this.url = url;
        // The reader's timeout forwards to the upstream timeout, so complete can later swap that
        // delegate out and detach this reader from it.
        this.timeout = new ForwardingTimeout(((BufferedByteSource) state.streams.source).upstream.timeout());
    }

    public final void complete(okhttp3.Headers trailers) {
        ReaderState state = this.state;
        int i = state.status;
        // Status 6 means the reader has already completed, so a second call returns with no
        // effect.
        if (i == 6) {
            return;
        }
        if (i == 5) {
            ForwardingTimeout forwardingTimeout = this.timeout;
            Timeout delegate = forwardingTimeout.delegate;
            // Timeout.NONE is installed before the old delegate's timeout and deadline are
            // cleared, so this reader no longer forwards to the upstream timeout.
            forwardingTimeout.delegate = Timeout.NONE;
            delegate.clearTimeout();
            delegate.clearDeadline();
            state.status = 6;
            // Trailers are forwarded only when there is at least one header and the state has a
            // client.
            if (trailers.size() <= 0 || state.client == null) {
                return;
            }
            SinkWriter.write(this.url, trailers);
            return;
        }
        // Any status other than 5 or 6 is rejected; for example, status 4 throws with the message
        // "state: 4".
        throw new IllegalStateException("state: " + state.status);
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public long read(Buffer buffer, long byteCount) {
        ReaderState state = this.state;
        try {
            return ((BufferedByteSource) state.streams.source).read(buffer, byteCount);
        } catch (Throwable e) {
            if (e instanceof IOException) {
                // Only IO failures mark the connection broken and complete the reader; other
                // throwables skip both steps.
                state.connection.markBroken();
                complete(ReaderState.EMPTY_TRAILERS);
            }
            // sneakyThrow rethrows the original throwable unchanged, so checked exceptions
            // propagate even though read declares none.
            throw AbstractSourceReader.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
