package unnamed;

import java.util.List;

/** A grab bag of the app's static helpers. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** The layers of a Mapbox Vector Tile (.pbf, not gzipped) as Features; see VectorTileDecoder. */
    public static List<Feature> decodeTiles(byte[] bytes) {
        return VectorTileDecoder.decode(bytes);
    }
}
