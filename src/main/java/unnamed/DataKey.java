package unnamed;

/** Which map data tiles come from (provider/dataset/version/format): current is the default basemap's. */
public final class DataKey {
    public static final DataKey current = new DataKey("openfreemap", "planet", "1", "pbf");
    public final String provider;
    public final String dataset;
    public final String version;
    public final String format;

    public DataKey(String provider, String dataset, String version, String format) {
        this.provider = provider;
        this.dataset = dataset;
        this.version = version;
        this.format = format;
    }
}
