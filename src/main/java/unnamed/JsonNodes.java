package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** The app's names for kotlinx.serialization's JsonElement accessors (jsonObject, jsonPrimitive, long, contentOrNull). */
public final class JsonNodes {
    /** Throws IllegalArgumentException when the element is not an object. */
    public static JsonObject asMap(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    /** Throws IllegalArgumentException for an object or array; JsonNull is a primitive. */
    public static JsonPrimitive asValue(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    /** Throws NumberFormatException when the content is not an integer. */
    public static Long toLong(JsonPrimitive value) {
        return JsonElementKt.getLong(value);
    }

    /** The text of a string or number, null for JsonNull. */
    public static String contentOrNull(JsonPrimitive value) {
        return JsonElementKt.getContentOrNull(value);
    }
}
