package unnamed;

import kotlin.Pair;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Reading helpers for Google Timeline exports. Android writes points as "47.3816°, 8.54°" (bare,
 * or inside an object under "latLng"), iOS as "geo:47.381600,8.540000".
 */
public final class TimelineJson {
    // Two decimal numbers separated by a comma, each maybe followed by a degree sign.
    public static final Regex pattern = new Regex("(-?\\d+(?:\\.\\d+)?)\u00b0?\\s*,\\s*(-?\\d+(?:\\.\\d+)?)");

    /** The text of a string or number field; null when absent, JsonNull, an object or an array. */
    public static String getString(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) value) : null;
    }

    /**
     * (latitude, longitude) of a point in either format, or null when it is absent, has no two
     * numbers, or lies outside ±90 / ±180.
     */
    public static Pair<Double, Double> parsePoint(JsonElement element) {
        if (element instanceof JsonObject) {
            return parsePoint(((JsonObject) element).get("latLng"));
        }
        if (!(element instanceof JsonPrimitive)) {
            return null;
        }
        String text = JsonElementKt.getContentOrNull((JsonPrimitive) element);
        MatchResult match = text == null ? null : pattern.find(text, 0);
        if (match == null) {
            return null;
        }
        double latitude = Double.parseDouble(match.getGroupValues().get(1));
        double longitude = Double.parseDouble(match.getGroupValues().get(2));
        if (latitude < -90.0 || latitude > 90.0 || longitude < -180.0 || longitude > 180.0) {
            return null;
        }
        return new Pair<>(latitude, longitude);
    }
}
