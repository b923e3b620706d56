package unnamed

import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import okhttp3.OkHttpClient

/**
 * Land cover (OSM natural, landuse and leisure areas) from Overpass, one zoom-12 tile at a time:
 * kept in memory (an LRU), on disk as "<x>_<y>.json" in the dataset folder, and fetched only when
 * canFetch allows, within the budget the places cache shares (client.second).
 */
class TerrainRepository {
    @JvmField var cacheDir: BackfillDispatch? = null
    @JvmField var client: Transition? = null
    @JvmField var canFetch: (() -> Boolean)? = null
    @JvmField var memoryCache: CachePolicy? = null
    @JvmField var lock: AsyncLock? = null

    /** The Overpass answer for terrain tile (x, y), or null when it is not cached and cannot be fetched. */
    suspend fun tile(x: Int, y: Int): JsonObject? {
        val key = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
        val memory = memoryCache!!
        synchronized(memory) { memory[key] }?.let { return it as JsonObject }
        // One tile at a time, so two callers never spend two requests on the same tile.
        return lock!!.withLock {
            synchronized(memory) { memory[key] }?.let { return@withLock it as JsonObject }
            val tile = withContext(Dispatchers.IO) { read(x, y) } ?: return@withLock null
            synchronized(memory) { memory[key] = tile }
            tile
        }
    }

    private fun read(x: Int, y: Int): JsonObject? {
        val file = cacheDir!!.fileFor(x, y)
        // Stored tiles never expire: a new dataset folder name is what retires them.
        val text = if (file.isFile) file.readText() else fetch(x, y)?.also { write(file, it) } ?: return null
        // An unreadable file is dropped so that the tile can be fetched again.
        return runCatching { Json.parseToJsonElement(text).jsonObject }.getOrElse { file.delete(); null }
    }

    private fun fetch(x: Int, y: Int): String? {
        if (canFetch?.invoke() != true) return null
        val overpass = client!!
        // MapUtils works in world units, 16384 a side (zoom 14), so 4 to a zoom-12 tile.
        val unit = (1 shl (14 - ZOOM)).toDouble()
        val bbox = String.format(
            Locale.ROOT, "%.6f,%.6f,%.6f,%.6f",
            MapUtils.pixelYToLat((y + 1) * unit), MapUtils.pixelXToLng(x * unit),
            MapUtils.pixelYToLat(y * unit), MapUtils.pixelXToLng((x + 1) * unit),
        )
        val query = "[out:json][timeout:60][bbox:$bbox];(way[natural];way[landuse];way[leisure];" +
            "relation[natural][type=multipolygon];relation[landuse][type=multipolygon];relation[leisure][type=multipolygon];);out geom;"
        val endpoint = (overpass.first as () -> Any?)() as String
        return (overpass.second as RateLimiter).post(http, endpoint, query)
    }

    /** Through a temp file, so an interrupted write never leaves half a tile to be read later. */
    private fun write(file: File, text: String) {
        val temp = File(file.parentFile, file.name + ".tmp")
        temp.writeText(text)
        if (!temp.renameTo(file)) {
            file.writeText(text)
            temp.delete()
        }
    }

    companion object {
        /** The zoom of the terrain tiles: about 10 km a side, so few requests cover a region. */
        const val ZOOM = 12

        private val http by lazy { LazyInitializer(23).invoke() as OkHttpClient }
    }
}
