package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import java.io.BufferedOutputStream
import java.io.InputStream
import java.io.Reader
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CharsetDecoder

/*
 * The app's own archive ("foggy-maps-archive", ArchiveIo): its model and the pieces ArchiveIo reads
 * and writes it with. The JSON keys are the snake_case names ArchiveIo gives its locals; "format"
 * marks the file for LocationFormatParser.isFoggyArchive, and "points" (LocationRecord objects) comes
 * last so that ArchiveIo can stream the points into the shell. The serializers go through JsonObject,
 * so they work with Json formats only (the archive is JSON).
 */

/** The archive as written: [cacheSet] is never stored (readArchive always gives an empty one). */
class Archive(
    @JvmField val version: Int,
    @JvmField val appVersion: String?,
    @JvmField val dataKey: String?,
    @JvmField val minZoom: Int,
    @JvmField val cacheSet: Set<String>,
    @JvmField val createdAt: Long,
    @JvmField val crawlCenterX: Double?,
    @JvmField val crawlCenterY: Double?,
    @JvmField val areas: List<ArchivePlace>,
    @JvmField val stats: JsonObject?,
    @JvmField val points: List<LocationRecord>,
) {
    companion object {
        @JvmField val json: Json = Json { ignoreUnknownKeys = true }

        @JvmStatic fun serializer(): CollectionSpec = ArchiveSerializer.instance
    }
}

/** The archive as read from a file. */
class ArchiveFile(
    @JvmField val version: Int,
    @JvmField val appVersion: String?,
    @JvmField val dataKey: String?,
    @JvmField val minZoom: Int,
    @JvmField val createdAt: Long,
    @JvmField val crawlCenterX: Double?,
    @JvmField val crawlCenterY: Double?,
    @JvmField val areas: List<ArchivePlace>,
    @JvmField val stats: JsonObject?,
    @JvmField val points: List<LocationRecord>,
) {
    companion object {
        @JvmStatic fun serializer(): CollectionSpec = ArchiveSerializer.file
    }
}

/** Archive and ArchiveFile to and from their JSON object. */
class ArchiveSerializer private constructor(private val asFile: Boolean) : CollectionSpec {
    companion object {
        @JvmField val instance = ArchiveSerializer(false)
        @JvmField val file = ArchiveSerializer(true)
        const val FORMAT = "foggy-maps-archive"
    }

    override val descriptor: SerialDescriptor get() = JsonObject.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Any?) {
        val a = value as Archive
        val record = LocationRecord.Companion().serializer()
        val obj = LinkedHashMap<String, JsonElement>()
        obj["format"] = JsonPrimitive(FORMAT)
        obj["version"] = JsonPrimitive(a.version)
        obj["app_version"] = JsonPrimitive(a.appVersion)
        obj["data_key"] = JsonPrimitive(a.dataKey)
        obj["min_zoom"] = JsonPrimitive(a.minZoom)
        obj["created_at"] = JsonPrimitive(a.createdAt)
        obj["crawl_center_x"] = JsonPrimitive(a.crawlCenterX)
        obj["crawl_center_y"] = JsonPrimitive(a.crawlCenterY)
        obj["areas"] = JsonArray(a.areas.map { placeJson(it) })
        obj["stats"] = a.stats ?: JsonNull
        obj["points"] = JsonArray(a.points.map { Archive.json.encodeToJsonElement(record, it) })
        encoder.encodeSerializableValue(JsonObject.serializer(), JsonObject(obj))
    }

    override fun deserialize(decoder: Decoder): Any {
        val obj = decoder.decodeSerializableValue(JsonObject.serializer())
        val record = LocationRecord.Companion().serializer()
        fun prim(key: String) = (obj[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }
        val version = prim("version")?.intOrNull ?: 1
        val appVersion = prim("app_version")?.contentOrNull
        val dataKey = prim("data_key")?.contentOrNull
        val minZoom = prim("min_zoom")?.intOrNull ?: 0
        val createdAt = prim("created_at")?.longOrNull ?: 0L
        val x = prim("crawl_center_x")?.doubleOrNull
        val y = prim("crawl_center_y")?.doubleOrNull
        val areas = (obj["areas"] as? JsonArray)?.map { place(it as JsonObject) } ?: emptyList()
        val stats = obj["stats"] as? JsonObject
        val points = (obj["points"] as? JsonArray)?.map { Archive.json.decodeFromJsonElement(record, it) } ?: emptyList()
        return if (asFile) ArchiveFile(version, appVersion, dataKey, minZoom, createdAt, x, y, areas, stats, points)
            else Archive(version, appVersion, dataKey, minZoom, EmptyCollection.instance, createdAt, x, y, areas, stats, points)
    }

    private fun placeJson(p: ArchivePlace) = JsonObject(mapOf(
        "country" to JsonPrimitive(p.country), "state" to JsonPrimitive(p.state), "city" to JsonPrimitive(p.city)))

    private fun place(o: JsonObject) = ArchivePlace().also {
        it.country = (o["country"] as? JsonPrimitive)?.contentOrNull
        it.state = (o["state"] as? JsonPrimitive)?.contentOrNull
        it.city = (o["city"] as? JsonPrimitive)?.contentOrNull
    }
}

/** The empty cache set every read archive carries. */
object EmptyCollection {
    @JvmField val instance: Set<Nothing> = emptySet()
}

/**
 * Writes each collected point as a LocationRecord JSON object, comma-separated, to [output];
 * [state].value is true until the first point is written. Kind 3 is the archive's points.
 */
class StampSink(@JvmField val kind: Int) : FlowCollector<Any?> {
    class State {
        @JvmField var value: Boolean = false
    }

    @JvmField var state: State? = null
    @JvmField var output: BufferedOutputStream? = null

    override suspend fun emit(value: Any?) {
        val record = when (value) {
            is LocationRecord -> value
            is TrackPoint -> LocationRecord(value.latitude, value.longitude, value.time, value.accuracy, value.source, value.terrain?.name)
            else -> return
        }
        val out = output!!
        val first = state!!
        if (first.value) first.value = false else out.write(','.code)
        out.write(Archive.json.encodeToString(LocationRecord.Companion().serializer(), record).toByteArray(Charsets.UTF_8))
    }
}

/** A Reader decoding [stream] through [decoder], refilling [byteBuffer] (kept flipped: readable bytes). */
class DecodingReader : Reader() {
    @JvmField var stream: InputStream? = null
    @JvmField var decoder: CharsetDecoder? = null
    @JvmField var byteBuffer: ByteBuffer? = null
    private var eof = false

    override fun read(cbuf: CharArray, off: Int, len: Int): Int {
        if (len == 0) return 0
        val out = CharBuffer.wrap(cbuf, off, len)
        val bytes = byteBuffer!!
        val dec = decoder!!
        while (out.position() == off) {
            val result = dec.decode(bytes, out, eof)
            if (out.position() > off) break
            if (eof) {
                dec.flush(out)
                return if (out.position() > off) out.position() - off else -1
            }
            if (result.isUnderflow) {
                bytes.compact()
                val n = stream!!.read(bytes.array(), bytes.arrayOffset() + bytes.position(), bytes.remaining())
                if (n < 0) eof = true else bytes.position(bytes.position() + n)
                bytes.flip()
            }
        }
        return out.position() - off
    }

    override fun close() {
        stream?.close()
    }
}

/** The pool of 8 KiB byte buffers readArchive borrows from. */
class ByteArrayPool {
    companion object {
        @JvmField val instance = ByteArrayPool()
    }

    @JvmField val arrays = ArrayDeque<ByteArray>()
    @JvmField var pooledSize: Int = 0
}

/** The JSON reader over a DecodingReader; release() gives its byte buffer back to the pool. */
class JsonStreamReader(@JvmField val kind: Int, @JvmField val strict: Boolean) {
    @JvmField var source: DecodingReader? = null

    fun release() {
        val bytes = source?.byteBuffer?.array() ?: return
        val pool = ByteArrayPool.instance
        synchronized(pool) {
            if (pool.pooledSize + bytes.size / 2 < 32 * 1024) {
                pool.pooledSize += bytes.size / 2
                pool.arrays.addLast(bytes)
            }
        }
    }
}

/** Decodes the reader's whole text with the serializer. */
object JsonReading {
    @JvmStatic fun decode(json: Json, serializer: CollectionSpec, reader: JsonStreamReader): Any? =
        json.decodeFromString(serializer, reader.source!!.readText())
}

/** A fog cell of the archive: its axial coordinate and its value (CompressedCurveLoader). */
class Sample {
    @JvmField var point: Point? = null
    @JvmField var value: Float = 0f
}

/** A cell coordinate (q, r) of the archive's fog. */
data class Point(@JvmField val x: Long, @JvmField val y: Long)
