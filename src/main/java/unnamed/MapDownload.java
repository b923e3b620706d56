package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * The offline map download's pieces that need no coroutine: which basemap tiles and terrain
 * tiles the logged places need (blocking reads, run inside DbRunner.perform), and the land cover
 * of points in an Overpass terrain tile.
 */
public final class MapDownload {
    // The map shows zooms 3 to 14 (MapScreen rounds the camera zoom into that range).
    public static final int MIN_ZOOM = 3;
    public static final int MAX_ZOOM = 14;

    private MapDownload() {
    }

    /** Web-Mercator tile column of lon at zoom z, clamped to the grid. */
    public static int tileX(double lon, int z) {
        int n = 1 << z;
        int x = (int) Math.floor((lon + 180.0) / 360.0 * n);
        return Math.max(0, Math.min(n - 1, x));
    }

    /** Web-Mercator tile row of lat at zoom z (rows grow southward), clamped to the grid. */
    public static int tileY(double lat, int z) {
        int n = 1 << z;
        double r = Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat)));
        int y = (int) Math.floor((1.0 - Math.log(Math.tan(r) + 1.0 / Math.cos(r)) / Math.PI) / 2.0 * n);
        return Math.max(0, Math.min(n - 1, y));
    }

    /**
     * The basemap tiles over every logged point: each zoom-14 tile with a point and its parents
     * down to zoom 3, as HttpRequest.tileKey keys, lowest zoom first.
     */
    public static long[] basemapTiles(Database db) {
        Set<Long> cells = new LinkedHashSet<>();
        SqlStatement statement = db.prepare("SELECT DISTINCT CAST((lon + 180.0) / 360.0 * ? AS INTEGER), lat FROM track_points");
        try {
            // Rounding longitude to zoom-14 columns in SQL keeps the rows read small for long logs.
            statement.bindLong(1, 1L << MAX_ZOOM);
            while (statement.step()) {
                int x = Math.max(0, Math.min((1 << MAX_ZOOM) - 1, (int) statement.getLong(0)));
                int y = tileY(statement.getDouble(1), MAX_ZOOM);
                cells.add((long) x << 32 | y & 0xffffffffL);
            }
        } finally {
            statement.close();
        }
        TreeSet<Long> keys = new TreeSet<>();
        for (long cell : cells) {
            int x = (int) (cell >> 32);
            int y = (int) cell;
            for (int z = MAX_ZOOM; z >= MIN_ZOOM; z--) {
                int shift = MAX_ZOOM - z;
                keys.add(HttpRequest.tileKey(z, x >> shift, y >> shift));
            }
        }
        long[] out = new long[keys.size()];
        int i = 0;
        for (long key : keys) {
            out[i++] = key;
        }
        return out;
    }

    /** The zoom-12 tiles that hold points without land cover, one StampRecord each. */
    public static List<StampRecord> pendingStamps(Database db) {
        Set<Long> keys = new LinkedHashSet<>();
        SqlStatement statement = db.prepare("SELECT lat, lon FROM track_points WHERE terrain IS NULL");
        try {
            while (statement.step()) {
                int x = tileX(statement.getDouble(1), TileMath.ZOOM);
                int y = tileY(statement.getDouble(0), TileMath.ZOOM);
                keys.add((long) x << 32 | y & 0xffffffffL);
            }
        } finally {
            statement.close();
        }
        List<StampRecord> stamps = new ArrayList<>();
        for (long key : keys) {
            stamps.add(new StampRecord((int) (key >> 32), (int) key));
        }
        return stamps;
    }

    /** The number of logged points in each zoom-12 tile, by StampRecord.key(). */
    public static Map<Long, Integer> tileCounts(Database db) {
        Map<Long, Integer> counts = new HashMap<>();
        SqlStatement statement = db.prepare("SELECT lat, lon FROM track_points");
        try {
            while (statement.step()) {
                int x = tileX(statement.getDouble(1), TileMath.ZOOM);
                int y = tileY(statement.getDouble(0), TileMath.ZOOM);
                counts.merge((long) x << 32 | y & 0xffffffffL, 1, Integer::sum);
            }
        } finally {
            statement.close();
        }
        return counts;
    }

    /** The category of one OSM natural/landuse/leisure value, or null for others. */
    public static LandCoverCategory categoryOf(String value) {
        if (value == null) {
            return null;
        }
        if (value.equals("water") || LandCoverTags.waterTags.contains(value)) {
            return LandCoverCategory.WATER;
        }
        if (LandCoverTags.vegetationTags.contains(value) || LandCoverTags.vegetatedTags.contains(value) || LandCoverTags.parkTags.contains(value)) {
            return LandCoverCategory.VEGETATION;
        }
        if (LandCoverTags.coastTags.contains(value)) {
            return LandCoverCategory.COAST;
        }
        if (LandCoverTags.bareTags.contains(value) || LandCoverTags.disturbedTags.contains(value)) {
            return LandCoverCategory.OPEN_BARE;
        }
        if (LandCoverTags.builtUpTags.contains(value)) {
            return LandCoverCategory.BUILT_UP;
        }
        return null;
    }

    /**
     * The land cover of each point in an Overpass "out geom" answer: the first category (in
     * LandCoverTags.categories order) of an area that contains it. Points in no area are left out.
     */
    public static Map<LandCoverCategory, List<Long>> classify(JsonObject tile, List<IndexedPoint> points) {
        List<LandCoverCategory> areaCategories = new ArrayList<>();
        List<double[]> areaSegments = new ArrayList<>();
        JsonElement elements = tile.get("elements");
        if (elements instanceof JsonArray) {
            for (JsonElement element : (JsonArray) elements) {
                if (!(element instanceof JsonObject)) {
                    continue;
                }
                JsonObject object = (JsonObject) element;
                LandCoverCategory category = categoryOf(object);
                if (category == null) {
                    continue;
                }
                List<Double> coords = new ArrayList<>();
                String type = text(object.get("type"));
                if ("way".equals(type)) {
                    // Only closed ways are areas; an open one (a tree row) covers no point.
                    List<double[]> ring = ring(object.get("geometry"));
                    if (ring.size() >= 4 && ring.get(0)[0] == ring.get(ring.size() - 1)[0] && ring.get(0)[1] == ring.get(ring.size() - 1)[1]) {
                        addSegments(coords, ring);
                    }
                } else if ("relation".equals(type) && object.get("members") instanceof JsonArray) {
                    // Outer and inner member ways together: the even-odd test over all their
                    // edges leaves the holes out, even when a ring is split over several ways.
                    for (JsonElement member : (JsonArray) object.get("members")) {
                        if (member instanceof JsonObject) {
                            addSegments(coords, ring(((JsonObject) member).get("geometry")));
                        }
                    }
                }
                if (!coords.isEmpty()) {
                    double[] segments = new double[coords.size()];
                    for (int i = 0; i < segments.length; i++) {
                        segments[i] = coords.get(i);
                    }
                    areaCategories.add(category);
                    areaSegments.add(segments);
                }
            }
        }
        Map<LandCoverCategory, List<Long>> found = new EnumMap<>(LandCoverCategory.class);
        for (IndexedPoint point : points) {
            LandCoverCategory best = null;
            for (int i = 0; i < areaSegments.size(); i++) {
                LandCoverCategory category = areaCategories.get(i);
                if (best != null && category.ordinal() >= best.ordinal()) {
                    continue;
                }
                if (contains(areaSegments.get(i), point.point.latitude, point.point.longitude)) {
                    best = category;
                }
            }
            if (best != null) {
                found.computeIfAbsent(best, k -> new ArrayList<>()).add(point.id);
            }
        }
        return found;
    }

    private static LandCoverCategory categoryOf(JsonObject element) {
        JsonElement tags = element.get("tags");
        if (!(tags instanceof JsonObject)) {
            return null;
        }
        LandCoverCategory best = null;
        for (String key : new String[]{"natural", "landuse", "leisure"}) {
            LandCoverCategory category = categoryOf(text(((JsonObject) tags).get(key)));
            if (category != null && (best == null || category.ordinal() < best.ordinal())) {
                best = category;
            }
        }
        return best;
    }

    private static String text(JsonElement element) {
        return element instanceof JsonPrimitive ? ((JsonPrimitive) element).getContent() : null;
    }

    private static List<double[]> ring(JsonElement geometry) {
        List<double[]> ring = new ArrayList<>();
        if (geometry instanceof JsonArray) {
            for (JsonElement node : (JsonArray) geometry) {
                if (node instanceof JsonObject) {
                    Double lat = JsonElementKt.getDoubleOrNull(JsonElementKt.getJsonPrimitive(((JsonObject) node).get("lat")));
                    Double lon = JsonElementKt.getDoubleOrNull(JsonElementKt.getJsonPrimitive(((JsonObject) node).get("lon")));
                    if (lat != null && lon != null) {
                        ring.add(new double[]{lat, lon});
                    }
                }
            }
        }
        return ring;
    }

    // Appends each edge as lat1, lon1, lat2, lon2.
    private static void addSegments(List<Double> out, List<double[]> ring) {
        for (int i = 1; i < ring.size(); i++) {
            out.add(ring.get(i - 1)[0]);
            out.add(ring.get(i - 1)[1]);
            out.add(ring.get(i)[0]);
            out.add(ring.get(i)[1]);
        }
    }

    // Even-odd ray casting eastward from the point.
    private static boolean contains(double[] segments, double lat, double lon) {
        boolean inside = false;
        for (int i = 0; i + 3 < segments.length; i += 4) {
            double lat1 = segments[i], lon1 = segments[i + 1], lat2 = segments[i + 2], lon2 = segments[i + 3];
            if ((lat1 > lat) != (lat2 > lat) && lon < lon1 + (lat - lat1) * (lon2 - lon1) / (lat2 - lat1)) {
                inside = !inside;
            }
        }
        return inside;
    }
}
