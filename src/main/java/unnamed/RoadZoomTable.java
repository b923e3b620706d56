package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The lowest zoom level at which a road of each transportation class (OpenMapTiles' class tag) is
 * drawn. Classes not listed (motorway, trunk, unknown ones) are always drawn.
 */
public final class RoadZoomTable {
    public static final Map<String, Double> zoomLimits = new HashMap<>();

    static {
        zoomLimits.put("primary", 10.0);
        zoomLimits.put("secondary", 11.0);
        zoomLimits.put("tertiary", 12.0);
        zoomLimits.put("rail", 12.0);
        zoomLimits.put("ferry", 12.0);
        zoomLimits.put("minor", 13.0);
        zoomLimits.put("transit", 13.0);
        zoomLimits.put("service", 14.0);
        zoomLimits.put("track", 14.0);
        zoomLimits.put("path", 15.0);
    }

    private RoadZoomTable() {
    }
}
