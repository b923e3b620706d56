package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The areas one zoom-14 tile lies in: country (admin level 2), region (level 4) and locality. */
data class PlaceNames(val country: String?, val region: String?, val locality: String?)

/** One administrative boundary around a point, from Overpass. */
data class AdminEntry(val level: Int, val name: String)

object AdminLevels {
    /**
     * OSM admin levels tried in turn for the locality: the city or municipality (8) first, then
     * the next larger and smaller units, as countries use different levels for towns.
     */
    @JvmField
    val fallbackLevels = listOf(8, 7, 9, 6, 10)

    @JvmStatic
    fun nameFor(levels: Map<Int, List<AdminEntry>>, level: Int): String? = levels[level]?.firstOrNull()?.name
}

/**
 * The places cache as stored in places.json: each distinct PlaceNames once, then per tile column x
 * the rows y with the index of their names, since neighbouring tiles mostly share their names.
 */
class BoundaryTree(val names: List<PlaceNames>, val columns: Map<Int, Map<Int, Int>>) {
    fun entries(): List<Triple<Int, Int, PlaceNames>> =
        columns.flatMap { (x, rows) -> rows.map { (y, index) -> Triple(x, y, names[index]) } }

    companion object {
        @JvmStatic
        fun fromEntries(entries: List<Triple<Int, Int, PlaceNames>>): BoundaryTree {
            val index = LinkedHashMap<PlaceNames, Int>()
            val columns = LinkedHashMap<Int, MutableMap<Int, Int>>()
            for ((x, y, names) in entries) {
                columns.getOrPut(x) { LinkedHashMap() }[y] = index.getOrPut(names) { index.size }
            }
            return BoundaryTree(index.keys.toList(), columns)
        }

        /** Found by kotlinx.serialization's serializer(KClass) lookup, like a generated one. */
        @JvmStatic
        fun serializer(): KSerializer<BoundaryTree> = BoundaryTreeSerializer
    }
}

/** {"names":[[country, region, locality], ...], "columns":{"x":{"y":index, ...}, ...}} */
private object BoundaryTreeSerializer : KSerializer<BoundaryTree> {
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun serialize(encoder: Encoder, value: BoundaryTree) {
        val json = buildJsonObject {
            put("names", buildJsonArray {
                for (n in value.names) add(JsonArray(listOf(n.country, n.region, n.locality).map { JsonPrimitive(it) }))
            })
            put("columns", JsonObject(value.columns.map { (x, rows) ->
                x.toString() to JsonObject(rows.map { (y, index) -> y.toString() to JsonPrimitive(index) }.toMap())
            }.toMap()))
        }
        encoder.encodeSerializableValue(JsonObject.serializer(), json)
    }

    override fun deserialize(decoder: Decoder): BoundaryTree {
        val json = decoder.decodeSerializableValue(JsonObject.serializer())
        val names = json.getValue("names").jsonArray.map { item ->
            val parts = item.jsonArray.map { it.jsonPrimitive.contentOrNull }
            PlaceNames(parts[0], parts[1], parts[2])
        }
        val columns = json.getValue("columns").jsonObject.map { (x, rows) ->
            x.toInt() to rows.jsonObject.map { (y, index) -> y.toInt() to index.jsonPrimitive.int }.toMap()
        }.toMap()
        return BoundaryTree(names, columns)
    }
}
