package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import ca.fendarel.foggymaps.data.FoggyDatabase
import ca.fendarel.foggymaps.sync.BackfillWorker
import java.io.File
import java.io.OutputStream
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app container: one per process, filled by FoggyApp.onCreate and reached through
 * Coroutines.getContainer. The lateinit fields are the ones FoggyApp assigns, in its order; the
 * members below them are what the rest of the app reads from the container.
 */
class SyncContext {
    lateinit var context: Context
    lateinit var database: FoggyDatabase
    lateinit var heatCellRepo: BackfillDispatch
    lateinit var heatCellReader: BackfillDispatch
    lateinit var trackPointRepo: BackfillDispatch
    lateinit var userEventRepo: BackfillDispatch
    lateinit var landmarkRepo: BackfillDispatch
    lateinit var screenState: Transition
    lateinit var preferences: AppPreferences
    lateinit var providerSource: FlowSource
    lateinit var packStore: PackStore
    lateinit var packJobCount: ChannelProvider<Int>
    lateinit var dispatcher: ContainerDispatcher
    lateinit var mainBinding: Binding
    lateinit var auxBinding: Binding
    lateinit var registry: Registry
    lateinit var defaults: ContainerDefaults
    lateinit var networkMonitor: Transition
    lateinit var overpassClient: Transition
    lateinit var terrainCacheDir: BackfillDispatch
    lateinit var terrainCache: TerrainRepository
    lateinit var basemapCache: HttpRequest
    lateinit var places: AdminBoundaryCache
    lateinit var eventFeed: LazyBufferedFeed
    lateinit var landmarkFeed: LazyBufferedFeed
    lateinit var eventStatsFeed: LazyBufferedFeed
    lateinit var cacheLock: AsyncLock
    lateinit var syncLock: AsyncLock
    lateinit var pendingJobs: LinkedHashMap<Any?, Any?>
    lateinit var jobResults: LinkedHashMap<Any?, Any?>
    lateinit var transitionTracker: Transition
    lateinit var selectedRegion: ChannelProvider<Any?>
    lateinit var lastSyncTime: ChannelProvider<Long>
    lateinit var syncing: ChannelProvider<Boolean>
    lateinit var activeTrip: ChannelProvider<Any?>
    lateinit var lastError: ChannelProvider<Any?>
    lateinit var pendingImport: ChannelProvider<Any?>
    lateinit var exportLock: AsyncLock
    lateinit var scope: CoroutineScope
    lateinit var importLock: AsyncLock
    lateinit var backupLock: AsyncLock
    lateinit var versionName: String
    lateinit var exportUri: ChannelProvider<Any?>
    lateinit var exportDir: File
    lateinit var exporter: Lazy<Any?>

    /**
     * True while the logging coroutine records: it sets the flag, the service clears it when it
     * stops, and the watchdog restarts the service when logging is wanted but this is false.
     */
    @JvmField
    val loggingRunning: ChannelProvider<Boolean> = MutableStates.of(false)

    /** Fixes logged since the process started. */
    @JvmField
    val loggedCount: ChannelProvider<Long> = MutableStates.of(0L)

    /** The newest logged fix (saveEntry); null until logging has logged one in this process. */
    @JvmField
    val lastLocation: ChannelProvider<TrackPoint?> = MutableStates.of(null)

    /** Each logged fix as it comes, for screens that follow the logging live; none are replayed. */
    @JvmField
    val entryUpdates = MutableSharedFlow<TrackPoint>(0, 64, BufferOverflow.DROP_OLDEST)

    /** Set to have the logging write out its batch with the next fix instead of waiting. */
    @JvmField
    val flushRequested: ChannelProvider<Boolean> = MutableStates.of(false)

    /**
     * Heat-cell visits logged but not yet written, by cell key (x in the high 32 bits, y in the
     * low): saveTiles adds to them, LocationBatch.flush writes them to heat_cells.
     */
    @JvmField
    val pendingCells = HashMap<Long, TileEntity>()

    /** The fog data rebuild's progress, 0 to 1; null while none runs. */
    @JvmField
    val progress: ChannelProvider<Float?> = MutableStates.of(null)

    /**
     * Map data may be downloaded: the map-download setting is on and the network monitor allows
     * it (a network is up, and it is unmetered or metered downloads are allowed).
     */
    fun canFetch(): Boolean = preferences.onlineTerrain.value && networkMonitor.canDownload()

    /** As canFetch, and the Overpass budget is not cooling down. */
    fun canFetchOverpass(): Boolean = canFetch() && !(overpassClient.second as RateLimiter).isActive()

    /** The basemap TileJSON address: the setting, or OpenFreeMap's planet when it is blank. */
    fun basemapEndpoint(): String = preferences.basemapUrl.value.trim().ifBlank { DEFAULT_BASEMAP_URL }

    /** The Overpass API address: the setting, or overpass-api.de when it is blank. */
    fun overpassEndpoint(): String = preferences.overpassUrl.value.trim().ifBlank { DEFAULT_OVERPASS_URL }

    /**
     * Makes the map-download schedule follow the settings, as on start: the daily download while
     * map download is on (network type from the metered setting) plus one now, none while off.
     */
    fun refresh() {
        val online = preferences.onlineTerrain.value
        val metered = preferences.allowMeteredDownloads.value
        val workManager = WorkManager.getInstance(context)
        if (!online) {
            workManager.cancelUniqueWork(MAP_DOWNLOAD_PERIODIC)
            return
        }
        val request = PeriodicWorkRequest.Builder(BackfillWorker::class.java, 24L, TimeUnit.HOURS)
            .setConstraints(Workers.constraintsFor(metered))
            .build()
        workManager.enqueueUniquePeriodicWork(MAP_DOWNLOAD_PERIODIC, ExistingPeriodicWorkPolicy.UPDATE, request)
        Workers.scheduleBackfill(context, metered)
    }

    /** Landmark photos, under files/photos (the backup keeps them in <folder>/photos). */
    fun photosDir(): File = File(context.filesDir, "photos").also { it.mkdirs() }

    /** The file's modification time, or null when it is missing or has none. */
    fun readFileTime(file: File): Long? = if (file.isFile) file.lastModified().takeIf { it > 0L } else null

    /**
     * One Nextcloud backup: BackupTask kind 1 under backupLock, so two never run at once, i.e.
     * backupLock.withLock { BackupTask(this).invoke(null) } once BackupTask compiles (it needs
     * BackupHolder, RemoteFolderClient and the backup outcome classes).
     */
    suspend fun runBackup(): Any? {
        throw UnsupportedOperationException("runBackup (BackupTask): not yet")
    }

    /** The offline map download behind BackfillWorker; onProgress gets a percentage. */
    suspend fun runBackfill(onProgress: (Int) -> Unit) {
        throw UnsupportedOperationException("runBackfill (map download): not yet")
    }

    /** The backup's JSON export of the database. */
    suspend fun writeBackupJson(out: OutputStream) {
        throw UnsupportedOperationException("writeBackupJson (exporter): not yet")
    }

    /** The backup's GPX export of all track points. */
    suspend fun writeGpx(out: OutputStream) {
        throw UnsupportedOperationException("writeGpx (exporter): not yet")
    }

    /** Reloads the installed packs after one was added. */
    fun refreshPacks() {
        throw UnsupportedOperationException("refreshPacks (packs): not yet")
    }

    /** GameViewModel's first start-up job. */
    suspend fun clear() {
        throw UnsupportedOperationException("clear: not yet")
    }

    // Location logging (LocationLoggingCoroutine), called with the coroutine as continuation.

    /** Opens the database off the main thread before the first fix (opening runs any migration). */
    @Suppress("UNCHECKED_CAST")
    fun prepare(continuation: iv): Any? = (suspend {
        DbRunner.perform(database, true, false, DispatchFunction(15) as (Database) -> Any?)
    }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /**
     * The land cover of a fix. A live fix has none yet: the terrain backfill classifies stored
     * points later (updateTerrainMap), so this keeps what the point carries.
     */
    fun resolvePlace(entry: Any?, continuation: iv): Any? = (entry as TrackPoint).terrain

    /** Remembers the newest logged fix; the database gets it with the batch (LocationBatch). */
    fun saveEntry(entry: Any?, continuation: iv): Any? {
        lastLocation.value = entry as TrackPoint
        return Unit
    }

    /** Counts one visit at time to each of the fix's heat cells (keys), for the next flush. */
    fun saveTiles(time: Long, placeName: Any?, tiles: ArrayList<*>, continuation: iv): Any? {
        val source = placeName as String
        for (key in tiles) {
            key as Long
            addVisits(TileEntity((key shr 32).toInt(), key.toInt(), 1, time, time, source))
        }
        return Unit
    }

    /** Adds visits to a pending heat cell: counts add up, the seen times widen, the first source stays. */
    fun addVisits(cell: TileEntity) {
        val key = (cell.x.toLong() shl 32) or (cell.y.toLong() and 0xffffffffL)
        synchronized(pendingCells) {
            val old = pendingCells[key]
            pendingCells[key] = if (old == null) cell else TileEntity(
                old.x, old.y, old.count + cell.count, minOf(old.firstSeen, cell.firstSeen),
                maxOf(old.lastSeen, cell.lastSeen), old.source
            )
        }
    }

    fun processTarget(target: Any?): Any? {
        throw UnsupportedOperationException("processTarget: not yet")
    }

    suspend fun updateLocation(location: Any?) {
        throw UnsupportedOperationException("updateLocation: not yet")
    }

    suspend fun loadForQuery(query: Any?, latitude: Double, longitude: Double) {
        throw UnsupportedOperationException("loadForQuery: not yet")
    }

    suspend fun loadForUri(uri: Uri, latitude: Double, longitude: Double) {
        throw UnsupportedOperationException("loadForUri: not yet")
    }

    companion object {
        const val DEFAULT_BASEMAP_URL = "https://tiles.openfreemap.org/planet"
        const val DEFAULT_OVERPASS_URL = "https://overpass-api.de/api/interpreter"
        private const val MAP_DOWNLOAD_PERIODIC = "map-cache-download-periodic"

        /**
         * The display name of a picked document (content uris), or the last path segment of
         * other uris; null when neither can be had.
         */
        @JvmStatic
        fun resolveName(container: SyncContext, uri: Uri): String? {
            val name = if (uri.scheme == "content") {
                runCatching {
                    container.context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                        ?.use { cursor -> if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null }
                }.getOrNull()
            } else {
                uri.lastPathSegment
            }
            return name?.takeIf { it.isNotBlank() }
        }

        /** TaskAdapter's job on the container when its signal turns true. */
        @JvmStatic
        suspend fun run(container: SyncContext): Any? {
            throw UnsupportedOperationException("run: not yet")
        }
    }
}
