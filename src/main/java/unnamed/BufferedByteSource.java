package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Source;

/** okio's RealBufferedSource as the HTTP/1 reader sees it: reads come from upstream. */
public final class BufferedByteSource {
    public final Source upstream;

    public BufferedByteSource(Source upstream) {
        this.upstream = upstream;
    }

    public long read(Buffer sink, long byteCount) throws IOException {
        return upstream.read(sink, byteCount);
    }
}
