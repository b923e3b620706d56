package unnamed

import android.util.Log
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient

class AdminBoundaryCache(
    private val overpass: Transition,
    private val featureFlag: () -> Boolean,
    private val clock: () -> Long,
    @JvmField val cacheDir: File,
    private val indexFile: File,
    private val dataFile: File,
) {
    @JvmField val jsonSource: Json = Json
    // The Overpass connection, built on the first lookup that goes to the network.
    private val httpClient = lazy(LazyInitializer(23))

    private val lock = Mutex()
    // Saves run one at a time, so an older snapshot is never written over a newer one.
    private val saveLock = Mutex()
    private val entries = HashMap<Long, PlaceNames>()
    private var loaded = false
    private var lastSaveMillis = 0L
    private var dirty = false

    suspend fun clear() {
        lock.withLock {
            entries.clear()
            dirty = false
            // Marks the cache loaded so a later ensureLoaded does not read back the storage being
            // deleted.
            loaded = true
        }
        withContext(Dispatchers.IO) {
            deleteStorage()
        }
    }

    suspend fun ensureLoaded() {
        if (loaded) return
        lock.withLock {
            // Rechecked under the lock so concurrent callers that passed the first check load
            // storage only once.
            if (loaded) return
            withContext(Dispatchers.IO) {
                loadStorage()
            }
            loaded = true
        }
        // Mutex is not reentrant, so saving runs only after the lock above is released.
        if (dirty) saveToDisk()
    }

    suspend fun saveToDisk(): Unit = saveLock.withLock {
        // The snapshot is built under the lock; the file write runs outside it so lookups are not
        // held up by disk IO.
        val tree = lock.withLock {
            if (!dirty) return
            dirty = false
            lastSaveMillis = clock()
            entries.map { (key, names) -> Triple((key shr 32).toInt(), key.toInt(), names) }
                .let { BoundaryTree.fromEntries(it) }
        }
        withContext(Dispatchers.IO) {
            writeStorage(tree)
        }
    }

    fun importLegacy(dir: File, parse: (String) -> PlaceNames?): Int {
        val files = dir.takeIf { it.isDirectory }?.listFiles() ?: emptyArray()
        if (files.isEmpty()) {
            dir.delete()
            return 0
        }
        var imported = 0
        for (file in files) {
            // Legacy entries are stored one per file, named "<x>_<y>.json"
            val parts = file.name.removeSuffix(".json").split('_')
            val key = if (parts.size == 2) {
                parts[0].toIntOrNull()?.let { x -> parts[1].toIntOrNull()?.let { y -> packKey(x, y) } }
            } else {
                null
            }
            // Entries already in memory win over legacy files; misnamed, unreadable or unparsable
            // files are skipped, and the directory is deleted either way.
            if (key != null && !entries.containsKey(key)) {
                val text = runCatching { file.readText() }.getOrNull()
                if (text != null) {
                    val names = parse(text)
                    if (names != null) {
                        entries[key] = names
                        imported++
                    }
                }
            }
        }
        dir.deleteRecursively()
        return imported
    }

    suspend fun lookup(latitude: Double, longitude: Double, allowNetwork: Boolean): PlaceNames? {
        ensureLoaded()
        val tile = MapUtils.tileKeyOf(latitude, longitude)
        val key = packKey(tile.x, tile.y)
        lock.withLock { entries[key] }?.let { return it }
        if (!allowNetwork || !featureFlag()) return null

        // A failed fetch caches nothing, so a later lookup retries.
        val json = withContext(Dispatchers.IO) { fetchBoundaryJson(latitude, longitude, tile) }
            ?: return null

        val names = parseBoundaries(json)

        val shouldSave = lock.withLock {
            entries[key] = names
            dirty = true
            // Network results trigger a save at most once every 5 seconds; otherwise they stay
            // dirty until a later save.
            clock() - lastSaveMillis >= 5_000L
        }
        if (shouldSave) saveToDisk()
        return names
    }

    suspend fun insertAll(entries: ArrayList<Triple<Int, Int, PlaceNames>>): Int {
        ensureLoaded()
        var added = 0
        lock.withLock {
            entries.forEach { (tx, ty, names) ->
                val key = packKey(tx, ty)
                // Existing entries are kept; only newly added keys are counted.
                if (this.entries.putIfAbsent(key, names) == null) added++
            }
        }
        if (added > 0) saveToDisk()
        return added
    }

    fun parseBoundaries(json: String): PlaceNames {
        val elements = runCatching {
            jsonSource.parseToJsonElement(json).jsonObject["elements"]?.jsonArray
        }.getOrNull() ?: return PlaceNames(null, null, null)

        val boundaries = elements.mapNotNull { element ->
            val tags = element.jsonObject["tags"]?.jsonObject ?: return@mapNotNull null
            if (tags["boundary"]?.jsonPrimitive?.contentOrNull != "administrative") return@mapNotNull null
            // The English name is preferred; elements without a name or a numeric admin_level are
            // dropped.
            val name = (tags["name:en"] ?: tags["name"])?.jsonPrimitive?.contentOrNull
                ?: return@mapNotNull null
            val level = tags["admin_level"]?.jsonPrimitive?.contentOrNull?.toIntOrNull()
                ?: return@mapNotNull null
            AdminEntry(level, name)
        }

        val levels = boundaries.groupBy { it.level }

        // Names at admin levels 2 and 4, plus the first name found among the fallback levels
        return PlaceNames(
            AdminLevels.nameFor(levels, 2),
            AdminLevels.nameFor(levels, 4),
            AdminLevels.fallbackLevels.firstNotNullOfOrNull { l -> AdminLevels.nameFor(levels, l) },
        )
    }

    /** Reads places.json, then folds in the per-tile files of earlier versions. Runs under the lock. */
    private fun loadStorage() {
        if (cacheDir.isFile) {
            runCatching { jsonSource.decodeFromString(BoundaryTree.serializer(), cacheDir.readText()) }
                .onSuccess { tree -> for ((x, y, names) in tree.entries()) entries[packKey(x, y)] = names }
                .onFailure { Log.w("FoggyGeocode", "could not read ${cacheDir.name}", it) }
        }
        // Earlier versions kept each tile's Overpass answer in a file of its own, in files/places
        // and before that in cache/geocode. Imported names reach places.json through ensureLoaded.
        if (importLegacy(indexFile, ::parseBoundaries) + importLegacy(dataFile, ::parseBoundaries) > 0) dirty = true
    }

    /** BackgroundTaskCoroutine task 6: a failed write is logged; the names stay in memory and are written with the next change. */
    private suspend fun writeStorage(tree: BoundaryTree) = coroutineScope {
        (BackgroundTaskCoroutine(this@AdminBoundaryCache, tree, null, 6) as suspend CoroutineScope.() -> Any?).invoke(this)
    }

    private fun deleteStorage() {
        cacheDir.delete()
        indexFile.deleteRecursively()
        dataFile.deleteRecursively()
    }

    /**
     * The administrative areas around the tile's centre, from Overpass within the shared budget
     * (first is the endpoint, second the limiter). Null without budget or answer. Blocking.
     */
    private fun fetchBoundaryJson(latitude: Double, longitude: Double, tile: TileKey): String? {
        // The answer is kept for the whole tile, so it is asked for the tile's centre.
        val centre = String.format(Locale.ROOT, "%.6f,%.6f", MapUtils.pixelYToLat(tile.y + 0.5), MapUtils.pixelXToLng(tile.x + 0.5))
        val query = "[out:json][timeout:25];is_in($centre)->.a;area.a[boundary=administrative][admin_level];out tags;"
        val endpoint = (overpass.first as () -> Any?)() as String
        return (overpass.second as RateLimiter).post(httpClient.value as OkHttpClient, endpoint, query)
    }

    companion object {
        /** Packs a tile's x into the high and its y into the low 32 bits. */
        @JvmStatic
        fun packKey(x: Int, y: Int): Long = (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)
    }
}
