package unnamed;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

/**
 * Bodies of the app's lazy values, chosen by kind: 21 the basemap HTTP client, 23 the Overpass
 * HTTP client, 25 the pack index (PackStore fills it). Both clients send the app's User-Agent, which the Overpass and OpenFreeMap usage policies
 * ask for; OkHttp itself asks for and unpacks gzip.
 */
public final class LazyInitializer implements Function0<Object> {
    static final String USER_AGENT = "FoggyMaps/1.7.3 (+https://foggy-maps.example)";
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 21:
                // Tiles are small: 20 seconds each to connect and to read, as for the TileJSON.
                return client(20);
            case 23:
                // Overpass may take most of a query's own [timeout:60] before it answers.
                return client(90);
            case 25:
                return new java.util.ArrayList<PackDefinition>();
            default:
                throw new IllegalStateException("no lazy value of kind " + this.kind);
        }
    }

    private static OkHttpClient client(int readSeconds) {
        return new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(readSeconds, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("User-Agent", USER_AGENT).build()))
                .build();
    }
}
