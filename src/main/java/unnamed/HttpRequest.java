package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import java.io.File;
import kotlin.io.FilesKt;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The untyped fields change meaning with the method that reads them. For example, cacheDir is a
 * File in tileFile but a request body in build, and headers is a clock in isExpired.
 */
public final class HttpRequest {
    public Object url;
    public Object method;
    public Object headers;
    public Object cacheDir;
    public Object tags;
    public Object counter;
    // Kind 0, the basemap tile cache, also keeps the tile folder in cacheDir, its clock in
    // headers and the temp-file counter in counter.
    public BasemapClient client;
    public Function0 canFetch;
    public CachePolicy memoryCache;
    public final int kind;

    public HttpRequest(int i) {
        this.kind = i;
    }

    // Packs zoom, x and y into one long key.
    public static long tileKey(int z, int x, int y) {
        // y takes bits 0-28, x bits 29-57 and z bits 58-63. So x and y must be non-negative and
        // below 2^29, and z below 64. Example: z=2, x=3, y=5 gives (2<<58)|(3<<29)|5.
        return (long) x << 29 | (long) z << 58 | y;
    }

    /**
     * The name is zoom_x_y.pbf, for example 14_8190_5448.pbf.
     */
    public File tileFile(int z, int x, int y) {
        return new File((File) this.cacheDir, z + "_" + x + "_" + y + ".pbf");
    }

    // A file expires after 21 days plus a per-key spread of up to another 21 days.
    public boolean isExpired(File file, long j) {
        // Age is the current time in milliseconds from headers minus the file's last-modified
        // time.
        long jLongValue = ((Number) ((Function0) this.headers).invoke()).longValue() - file.lastModified();
        long mixed = j * -7046029254386353131L;
        long j2 = (mixed >>> 31 ^ mixed) % 1814400000L;
        // A negative remainder is shifted up into 0..21 days, so the limit lies between 21 and 42
        // days. Example: a 5-day spread means expiry after 26 days.
        return jLongValue > (j2 < 0L ? j2 + 1814400000L : j2) + 1814400000L;
    }

    public Request.Builder build() {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url((HttpUrl) this.url);
        requestBuilder.method((String) this.method, (RequestBody) this.cacheDir);
        // OkHttp's builder keeps its tag map to itself, so the tags go in one by one.
        ((Map<Class<Object>, Object>) this.tags).forEach(requestBuilder::tag);
        requestBuilder.headers((Headers) this.headers);
        return requestBuilder;
    }

    public void createRoomMasterTable(Database database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is replaced on every call, so the table holds one identity hash.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + (String) ((ProtoBufferWrapper) this.method).identityHash + "')");
    }

    public void writeFile(File file, byte[] bArr) {
        // The counter gives each write its own temp name, such as tile.pbf.7.tmp, so writes in
        // parallel never share one.
        File file2 = new File(file.getParentFile(), file.getName() + "." + ((AtomicLong) this.counter).incrementAndGet() + ".tmp");
        FilesKt.writeBytes(file2, bArr);
        if (file2.renameTo(file)) {
            return;
        }
        // If the rename fails, the target is written directly and the temp file is removed.
        FilesKt.writeBytes(file, bArr);
        file2.delete();
    }

    /**
     * Kind 0: makes tile (z, x, y) fresh on disk for offline use, by TileLoader's rules: an
     * unexpired file is kept, otherwise it is downloaded when canFetch allows and written
     * atomically. Returns false when it is neither fresh nor could be downloaded. Blocking.
     */
    public boolean prefetch(int z, int x, int y) {
        File file = tileFile(z, x, y);
        if (file.exists() && !isExpired(file, tileKey(z, x, y))) {
            return true;
        }
        if (!(Boolean) this.canFetch.invoke()) {
            return false;
        }
        byte[] bytes = this.client.download(z, x, y);
        if (bytes == null) {
            return false;
        }
        writeFile(file, bytes);
        return true;
    }

    @Override
    public String toString() {
        // Only kind 1 prints request details; other kinds use the default string.
        switch (this.kind) {
            case 1:
                Map mapUtils = (Map) this.tags;
                StringBuilder sb = new StringBuilder(32);
                sb.append("Request{method=");
                sb.append((String) this.method);
                sb.append(", url=");
                sb.append((HttpUrl) this.url);
                Headers headerList = (Headers) this.headers;
                if (headerList.size() != 0) {
                    sb.append(", headers=[");
                    int i = 0;
                    Iterator it = headerList.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i2 = i + 1;
                        if (i < 0) {
                            DelayUtils.throwIndexOverflow();
                            throw null;
                        }
                        Pair pair = (Pair) next;
                        String str = (String) pair.getFirst();
                        String string = (String) pair.getSecond();
                        if (i > 0) {
                            sb.append(", ");
                        }
                        sb.append(str);
                        sb.append(':');
                        // Values of sensitive headers are replaced with block characters so they
                        // never reach the output.
                        if (Redaction.isSensitive(str)) {
                            string = "\u2588\u2588";
                        }
                        sb.append(string);
                        i = i2;
                    }
                    sb.append(']');
                }
                // Tags are shown only when they differ from EMPTY.
                if (!Intrinsics.areEqual(mapUtils, MapUtils.EMPTY)) {
                    sb.append(", tags=");
                    sb.append(mapUtils);
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
