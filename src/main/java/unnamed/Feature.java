package unnamed;

import java.util.ArrayList;

/**
 * One layer of a decoded vector tile (MVT Layer): its name, extent, the key and value tables the
 * tags index, and its features as Geometries.
 */
public final class Feature {
    public final String layer;
    public final int extent;
    public final ArrayList<String> keys;
    /** String, Double (float and double values), Long (int, uint, sint values) or Boolean. */
    public final ArrayList<Object> values;
    public final ArrayList<Geometry> geometries;

    public Feature(String layer, int extent, ArrayList<String> keys, ArrayList<Object> values,
            ArrayList<Geometry> geometries) {
        this.layer = layer;
        this.extent = extent;
        this.keys = keys;
        this.values = values;
        this.geometries = geometries;
    }
}
