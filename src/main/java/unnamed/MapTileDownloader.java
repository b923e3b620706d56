/*
 * keyProvider supplies the listing URL on each fetchTile call, and fetchBytes performs every HTTP
 * read for both the listing and the tiles. fetchTile returns null whenever no template can be
 * obtained or the tile request fails. The two volatile fields are read and written without a lock,
 * so concurrent callers may each download the listing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Result.Failure;
import kotlin.io.ByteStreamsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;
import java.util.zip.GZIPInputStream;

/**
 * Downloads map tiles using a tile URL template read from a JSON listing.
 * The template is cached together with the listing URL it came from.
 */
public final class MapTileDownloader {
    /**
     * It is called on every fetchTile, so a changed listing URL takes effect on the next tile.
     */
    public Function0 keyProvider;
    public volatile String cachedTemplate;
    public volatile String cachedKey;
    public Json jsonParser;

    public final byte[] fetchBytes(String url) {
        try {
            URLConnection urlConnection = new URL(url).openConnection();
            HttpURLConnection connection = (HttpURLConnection) urlConnection;
            // 20000 ms applies to connecting and to reading. A timeout is caught below and becomes
            // null.
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            connection.setRequestProperty("User-Agent", "FoggyMaps/1.7.3 (+https://foggy-maps.example)");
            connection.setRequestProperty("Accept-Encoding", "gzip");
            try {
                int responseCode = connection.getResponseCode();
                // Only 2xx codes go on, for example 200 or 204. A 304 or 404 returns null without
                // reading the body.
                if (200 > responseCode || responseCode >= 300) {
                    return null;
                }
                InputStream inputStream = connection.getInputStream();
                byte[] raw = ByteStreamsKt.readBytes(inputStream);
                String contentEncoding = connection.getContentEncoding();
                // Unpack when the server says gzip or the body starts with the gzip magic bytes.
                return contentEncoding != null && StringsKt.equals(contentEncoding, "gzip", true)
                        || raw.length >= 2 && (raw[0] & 0xff) == 31 && (raw[1] & 0xff) == 139
                        ? ByteStreamsKt.readBytes(new GZIPInputStream(new ByteArrayInputStream(raw))) : raw;
            } catch (Exception e) {
                // Any exception from the request, the read or the unpacking becomes null, so
                // callers see a failure only as a null result.
                return null;
            } finally {
                // This runs on every path, including the early null return for a bad status.
                connection.disconnect();
            }
        } catch (Throwable thrown) {
            // Failures before the inner try, such as a malformed URL, are rethrown as they are,
            // even though no checked exception is declared.
            throw sneakyThrow(thrown);
        }
    }

    public final byte[] fetchTile(int z, int x, int y) {
        String listingUrl = (String) keyProvider.invoke();
        // The key is read before the template: both are written template first, so a key that
        // matches is never paired with an older template.
        String cachedKey = this.cachedKey;
        String template = this.cachedTemplate;
        // A template cached for a different listing URL is dropped, which forces a new download of
        // the listing.
        if (!Intrinsics.areEqual(cachedKey, listingUrl)) {
            template = null;
        }
        if (template == null) {
            byte[] bytes = fetchBytes(listingUrl);
            if (bytes != null) {
                String text = new String(bytes, Charsets.UTF_8);
                Object result;
                try {
                    Json format = this.jsonParser;
                    // Expects a JSON object whose "tiles" field is an array. The content of its
                    // first element's primitive becomes the template.
                    Object tiles = JsonElementKt.getJsonObject((JsonElement) format.decodeFromString(JsonElementSerializer.INSTANCE, text)).get("tiles");
                    // A missing "tiles" field throws here and ends in the catch below, like any
                    // other parse error.
                    Objects.requireNonNull(tiles);
                    JsonElement tilesElement = (JsonElement) tiles;
                    JsonArray tilesArray;
                    if (tilesElement instanceof JsonArray) {
                        tilesArray = (JsonArray) tilesElement;
                    } else {
                        tilesArray = null;
                    }
                    if (tilesArray == null) {
                        JsonElementKt.getJsonArray(tilesElement);
                        throw null;
                    }
                    // An empty array throws here and is caught, so the call yields a failure
                    // instead of a template.
                    result = JsonElementKt.getJsonPrimitive((JsonElement) tilesArray.get(0)).getContent();
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                // A failure becomes a null template, which skips the cache update and makes
                // fetchTile return null.
                template = (String) (result instanceof Failure ? null : result);
            } else {
                template = null;
            }
            // The cache changes only on success, so a failed listing download leaves the previous
            // template and key in place.
            if (template != null) {
                this.cachedTemplate = template;
                this.cachedKey = listingUrl;
            } else {
                template = null;
            }
            if (template == null) {
                return null;
            }
        }
        // Each placeholder is replaced wherever it appears. For example, t/{z}/{x}/{y}.png with
        // z=3, x=5 and y=2 becomes t/3/5/2.png.
        return fetchBytes(template.replace("{z}", String.valueOf(z))
                .replace("{x}", String.valueOf(x)).replace("{y}", String.valueOf(y)));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
