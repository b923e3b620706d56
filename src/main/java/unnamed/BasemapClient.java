package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads basemap vector tiles. endpoint gives the TileJSON address (the basemap_url setting);
 * its first "tiles" entry is the tile URL template, kept together with the address it came from.
 */
public final class BasemapClient {
    public Function0 endpoint;
    public Lazy httpClient;
    // {TileJSON address, template}, replaced as one so readers never mix two addresses.
    private volatile String[] template;

    /** The tile's bytes, or null when the TileJSON or the tile cannot be had. Blocking. */
    public byte[] download(int z, int x, int y) {
        String source = (String) this.endpoint.invoke();
        String[] cached = this.template;
        // A template is reused only for the address it came from, so a new setting takes effect
        // at the next tile; a failed TileJSON read is not cached and is tried again.
        if (cached == null || !cached[0].equals(source)) {
            String template = readTemplate(source);
            if (template == null) {
                return null;
            }
            cached = new String[]{source, template};
            this.template = cached;
        }
        // For example "https://host/{z}/{x}/{y}.pbf" with z=3, x=5, y=2 becomes ".../3/5/2.pbf".
        return get(cached[1].replace("{z}", String.valueOf(z)).replace("{x}", String.valueOf(x)).replace("{y}", String.valueOf(y)));
    }

    private String readTemplate(String source) {
        byte[] bytes = get(source);
        if (bytes == null) {
            return null;
        }
        try {
            Object tiles = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(new String(bytes, StandardCharsets.UTF_8))).get("tiles");
            return JsonElementKt.getJsonPrimitive(JsonElementKt.getJsonArray((JsonElement) tiles).get(0)).getContent();
        } catch (RuntimeException e) {
            // Not JSON, no "tiles" array, or an empty one.
            return null;
        }
    }

    /** The body of a 2xx answer, or null on any other status, a network error or a bad URL. */
    private byte[] get(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            return null;
        }
        Request request = new Request.Builder().url(parsed).build();
        try (Response response = ((OkHttpClient) this.httpClient.getValue()).newCall(request).execute()) {
            ResponseBody body = response.body();
            return response.isSuccessful() && body != null ? body.bytes() : null;
        } catch (IOException e) {
            return null;
        }
    }
}
