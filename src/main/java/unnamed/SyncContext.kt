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
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonPrimitive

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

    /** The fog data rebuild's or the terrain stamps' progress, 0 to 1; null while none runs. */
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
     * One Nextcloud backup: BackupTask kind 1 under backupLock, so two never run at once. Answers
     * BackupSkipped, BackupSucceeded or BackupFailed.
     */
    suspend fun runBackup(): Any? = backupLock.withLock {
        BackupTask(this).invoke(null).also { if (it is BackupSucceeded) restorePhotos() }
    }

    /**
     * After a backup: downloads the landmark photos that are on the server but not here
     * (BackgroundTaskCoroutine task 5); answers how many were restored.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun restorePhotos(): Any? {
        val names = landmarkRepo.getAll().map { it.fileName }
        val task = BackgroundTaskCoroutine(this, null, names) as suspend CoroutineScope.() -> Any?
        return withContext(Dispatchers.IO, task)
    }

    /**
     * The offline map download behind BackfillWorker; onProgress gets a percentage. First the
     * basemap tiles over every logged place (zooms 3 to 14, the map's range) into the tile cache
     * (0 to 80 %), then the terrain stamps from Overpass within its budget (80 to 100 %). Throws
     * when some tiles could not be downloaded while downloading was allowed, so the work is retried.
     */
    suspend fun runBackfill(onProgress: (Int) -> Unit) {
        val tiles = DbRunner.perform(database, true, false) { MapDownload.basemapTiles(it) } as LongArray
        var failed = 0
        withContext(Dispatchers.IO) {
            for ((index, key) in tiles.withIndex()) {
                ensureActive()
                // Keys are HttpRequest.tileKey: z from bit 58, x in bits 29-57, y in bits 0-28.
                val mask = (1L shl 29) - 1
                if (!basemapCache.prefetch((key ushr 58).toInt(), ((key ushr 29) and mask).toInt(), (key and mask).toInt())) failed++
                onProgress((index + 1) * 80 / tiles.size)
            }
            onProgress(80)
            val watcher = launch { progress.collect { if (it != null) onProgress(80 + (it * 20).toInt()) } }
            try {
                BackfillStamper(this@SyncContext, null).invoke(this)
            } finally {
                watcher.cancel()
            }
        }
        if (failed > 0 && canFetch()) throw IOException("$failed of ${tiles.size} basemap tiles could not be downloaded")
        onProgress(100)
    }

    // Terrain stamps (BackfillStamper): one stamp is a zoom-12 terrain tile with unclassified points.

    /** The pending stamps are read from the track points. */
    val stampDao: BackfillDispatch get() = trackPointRepo

    /** Runs finish() once the stamps are done. */
    val finisher: SyncContext get() = this

    /** Logged points per zoom-12 tile (StampRecord.key()), the stamps' order: busiest first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun stampCounts(): Map<Long, Int> =
        DbRunner.perform(database, true, false) { MapDownload.tileCounts(it) } as Map<Long, Int>

    /** Classifies the tile's points from its Overpass land cover; nothing when it cannot be had. */
    suspend fun stamp(job: StampRecord) {
        val tile = terrainCache.tile(job.x, job.y) ?: return
        job.found = MapDownload.classify(tile, trackPointRepo.loadPoints(TileCoord(job.x, job.y)))
    }

    /** Writes the land cover found by stamps not yet saved into track_points.terrain. */
    suspend fun saveStamps(stamps: List<StampRecord>) {
        for (stamp in stamps) {
            val found = stamp.found ?: continue
            stamp.found = null
            trackPointRepo.updateTerrainMap(found)
        }
    }

    /** After the stamps: drops the terrain tiles they loaded into memory. */
    fun finish() {
        terrainCache.memoryCache?.let { synchronized(it) { it.clear() } }
    }

    /**
     * The backup's JSON export of the database: the app's archive ("foggy-maps-archive") with every
     * track point under "points" as a LocationRecord, which the archive import reads back. The fog
     * (heat cells) is not written: it is rebuilt from the points.
     */
    suspend fun writeBackupJson(out: OutputStream) {
        writeArchive(out)
    }

    /** The backup's GPX export of all track points, oldest first. */
    suspend fun writeGpx(out: OutputStream) {
        val points = trackPointRepo.queryRange(Long.MIN_VALUE, Long.MAX_VALUE)
        val writer = out.bufferedWriter(Charsets.UTF_8)
        MapUtils(0).writeGpx(points.asFlow(), writer, "Foggy Maps $versionName")
        writer.flush()
    }

    /** Reloads the installed packs after one was added. */
    fun refreshPacks() {
        packStore.reload()
    }

    /** GameViewModel's first start-up job; nothing the container holds needs clearing yet. */
    suspend fun clear() {
    }

    // The game state GameViewModel reads.

    /** The collected landmarks: the "first_landmark" events, whose title is the landmark's id. */
    @JvmField
    val themeFlow: Flow<List<CollectedStamp>> = flow {
        emitAll(eventStatsFeed.map { events ->
            (events as List<*>).map { it as UserEvent }.filter { it.type == "first_landmark" && it.title != null }
                .map { CollectedStamp(it.title, it.tsEpochMs, it.source) }
        })
    }

    /**
     * Collects the installed landmarks whose heat cell the points cover (LocationBatch.coveredCells,
     * as the fog clears): each one not yet collected is recorded once, as a "first_landmark" event
     * titled with its id, at the first covering point's time and place ("import" or "live").
     */
    suspend fun collectLandmarks(points: List<TrackPoint>, imported: Boolean) {
        val byCell = packStore.getAll().groupBy { MapUtils.toTileIndex(it.latitude, it.longitude).let { (x, y) -> (x shl 32) or y } }
        if (byCell.isEmpty()) return
        val found = LinkedHashMap<DiscoveredLandmark, TrackPoint>()
        for (point in points) {
            for (landmark in LocationBatch.coveredCells(point).flatMap { byCell[it].orEmpty() }) {
                found.putIfAbsent(DiscoveredLandmark().also { it.landmark = landmark; it.imported = imported }, point)
            }
        }
        if (found.isEmpty()) return
        val collected = themeFlow.first().map { it.key }.toSet()
        for ((discovered, point) in found) {
            if (discovered.landmark.id in collected) continue
            userEventRepo.recordEvent(FirstEvent(EventType("LANDMARK"), point.time, point.latitude, point.longitude,
                discovered.landmark.id, null, if (discovered.imported) "import" else "live"))
        }
    }

    /** The highest level that the explored cells reach above the celebrated one; null when none. */
    fun celebration(): LevelInfo? {
        val cells = database.perform(true, false, DispatchFunction(15)) as Long
        val celebrated = preferences.celebratedLevel.value
        return packStore.getLevels().lastOrNull { it.cells <= cells && it.level > celebrated }
    }

    // The map screen's writes and its fog.

    /** Stores a landmark at the given place with a copy of the picked or captured image as its photo. */
    suspend fun addLandmark(latitude: Double, longitude: Double, uri: Uri, type: PhotoType) {
        val now = System.currentTimeMillis()
        val name = "landmark_$now.jpg"
        withContext(Dispatchers.IO) {
            context.contentResolver.openInputStream(uri)!!.use { input ->
                File(photosDir(), name).outputStream().use { input.copyTo(it) }
            }
        }
        writeLandmarks("INSERT INTO landmarks (lat, lon, tsEpochMs, kind, photo, caption) VALUES (?, ?, ?, ?, ?, NULL)") {
            it.bindDouble(1, latitude); it.bindDouble(2, longitude); it.bindLong(3, now); it.bindString(type.name, 4); it.bindString(name, 5)
        }
    }

    /** A photo's new caption (blank: none) and, when place is not null, its new latitude and longitude. */
    suspend fun updatePhoto(photo: MapPhoto, caption: String?, place: DoubleArray?) {
        writeLandmarks("UPDATE landmarks SET caption = ?, lat = ?, lon = ? WHERE id = ?") {
            if (caption.isNullOrBlank()) it.bindNull(1) else it.bindString(caption, 1)
            it.bindDouble(2, place?.get(0) ?: photo.latitude); it.bindDouble(3, place?.get(1) ?: photo.longitude); it.bindLong(4, photo.id)
        }
    }

    /** Removes a photo's landmark and its file. */
    suspend fun deletePhoto(photo: MapPhoto) {
        writeLandmarks("DELETE FROM landmarks WHERE id = ?") { it.bindLong(1, photo.id) }
        File(photosDir(), photo.fileName).delete()
    }

    private suspend fun writeLandmarks(sql: String, bind: (SqlStatement) -> Unit) {
        DbRunner.perform(landmarkRepo.dao.database, false, true) { db ->
            db.prepare(sql).let { st -> try { bind(st); st.step() } finally { st.close() } }
        }
    }

    /** The explored heat cells as the map's fog grid: each logged cell fully revealed. */
    suspend fun loadFog(grid: FogGrid) {
        DbRunner.perform(database, true, false) { db ->
            db.prepare("SELECT x, y FROM heat_cells").let { st ->
                try {
                    while (st.step()) {
                        val x = st.getLong(0); val y = st.getLong(1)
                        val block = grid.chunks.getOrPut(Math.floorDiv(x, 16L) shl 32 or (Math.floorDiv(y, 16L) and 0xffffffffL)) { FloatArray(256) }
                        block[(Math.floorMod(y, 16L) * 16 + Math.floorMod(x, 16L)).toInt()] = 1f
                    }
                } finally { st.close() }
            }
        }
    }

    // Location logging (LocationLoggingCoroutine), called with the coroutine as continuation.

    /** Opens the database off the main thread before the first fix (opening runs any migration). */
    @Suppress("UNCHECKED_CAST")
    fun prepare(continuation: Continuation<*>): Any? = (suspend {
        DbRunner.perform(database, true, false, DispatchFunction(15) as (Database) -> Any?)
    }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /**
     * The land cover of a fix. A live fix has none yet: the terrain backfill classifies stored
     * points later (updateTerrainMap), so this keeps what the point carries.
     */
    fun resolvePlace(entry: Any?, continuation: Continuation<*>): Any? = (entry as TrackPoint).terrain

    /** Remembers the newest logged fix and collects the landmarks it reaches; the database gets it with the batch (LocationBatch). */
    fun saveEntry(entry: Any?, continuation: Continuation<*>): Any? {
        lastLocation.value = entry as TrackPoint
        return (suspend { collectLandmarks(listOf(entry), false) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /** Counts one visit at time to each of the fix's heat cells (keys), for the next flush. */
    fun saveTiles(time: Long, placeName: Any?, tiles: ArrayList<*>, continuation: Continuation<*>): Any? {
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
            pendingCells[key] = merged(pendingCells[key], cell)
        }
    }

    /** old with cell's visits added (null: cell itself). */
    private fun merged(old: TileEntity?, cell: TileEntity): TileEntity = if (old == null) cell else TileEntity(
        old.x, old.y, old.count + cell.count, minOf(old.firstSeen, cell.firstSeen),
        maxOf(old.lastSeen, cell.lastSeen), old.source
    )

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

    // Settings actions

    /** Shows a settings action's outcome as a short toast, on the main thread. */
    private suspend fun toast(message: String) = withContext(Dispatchers.Main) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
    }

    /** Writes the GPX track (gpx) or the backup archive to a picked document; a toast says how it went. */
    suspend fun exportDocument(uri: Uri, label: String, gpx: Boolean) {
        val message = try {
            withContext(Dispatchers.IO) {
                context.contentResolver.openOutputStream(uri)!!.use { if (gpx) writeGpx(it) else writeBackupJson(it) }
            }
            "Exported $label"
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            android.util.Log.w("Export", "$label export failed", e)
            "Could not export $label: ${e.message}"
        }
        toast(message)
    }

    /** The heat cells of points as the logging counts them (LocationBatch.coveredCells); done(i) after the i-th point. */
    private fun countCells(points: List<TrackPoint>, done: (Int) -> Unit): HashMap<Long, TileEntity> {
        val cells = HashMap<Long, TileEntity>()
        points.forEachIndexed { i, p ->
            for (key in LocationBatch.coveredCells(p)) {
                cells[key] = merged(cells[key], TileEntity((key shr 32).toInt(), key.toInt(), 1, p.time, p.time, p.source))
            }
            done(i)
        }
        return cells
    }

    /**
     * Rebuilds heat_cells from every track point as the logging counts them (LocationBatch.coveredCells);
     * progress runs from 0 to 1 meanwhile, then is null again. Does nothing while a rebuild runs.
     */
    suspend fun recomputeFog() {
        if (!progress.compareAndSet(null, 0f)) return
        try {
            withContext(Dispatchers.IO) {
                val points = trackPointRepo.queryRange(Long.MIN_VALUE, Long.MAX_VALUE)
                val cells = countCells(points) { i -> if (i % 256 == 0) progress.value = 0.9f * i / points.size }
                val dao = heatCellRepo.delegate as HeatCellDao
                DbRunner.perform(dao.database, false, true) { db ->
                    (db as Database).prepare("DELETE FROM heat_cells").let { st -> try { st.step() } finally { st.close() } }
                    dao.insertAll(db, ArrayList(cells.values))
                }
            }
        } finally {
            progress.value = null
        }
    }

    /**
     * Imports a picked track or timeline file (GPX, Google Timeline, Takeout Records, the app's
     * archive: LocationFormatParser) as track points, with their heat cells counted as the logging
     * counts them; a toast says how many points came in.
     */
    suspend fun importDocument(uri: Uri) {
        val message = try {
            val count = withContext(Dispatchers.IO) {
                val text = context.contentResolver.openInputStream(uri)!!.use { it.readBytes().toString(Charsets.UTF_8) }
                val points = LocationFormatParser.parseLocations(text).map { it as TrackPoint }
                if (points.isNotEmpty()) {
                    trackPointRepo.saveTrackPoints(points)
                    collectLandmarks(points, true)
                    val cells = countCells(points) {}
                    val dao = heatCellRepo.delegate as HeatCellDao
                    DbRunner.perform(dao.database, false, true) { db -> dao.addVisits(db, ArrayList(cells.values)) }
                }
                points.size
            }
            if (count == 0) "No points found in that file" else "Imported $count points"
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            android.util.Log.w("Import", "import failed", e)
            "Could not import: ${e.message}"
        }
        toast(message)
    }

    /**
     * Installs every pack (*.json) in the Nextcloud folder's "packs" subfolder (the subfolder is a
     * guess: no first-commit code names it); a toast says how many came in.
     */
    suspend fun syncPacks() {
        val config = preferences.nextcloudConfig.value as LoginEvent
        val folder = config.folder.trimEnd('/') + "/packs"
        val message = try {
            val count = withContext(Dispatchers.IO) {
                val client = WebDavClient(config.url, config.user, config.pass)
                client.listFiles(folder).map { it as String }.filter { it.endsWith(".json") }
                    .count { packStore.importPack(client.readFile(folder, it)) != null }
            }
            if (count > 0) {
                packJobCount.value = packJobCount.value + 1
                refreshPacks()
            }
            "Synced $count packs from Nextcloud"
        } catch (e: IOException) {
            "Pack sync failed: ${e.message}"
        }
        toast(message)
    }

    /** Removes an installed pack and tells the pack readers (packJobCount) that the packs changed. */
    fun removePack(name: String) {
        packStore.remove(name)
        packJobCount.value = packJobCount.value + 1
    }

    // Stats and history

    /**
     * The stats screen's loads: block runs off the main thread, onResult gets its answer on the
     * main thread (null when the load failed), unless the screen left first.
     */
    private fun <T> loadForStats(block: suspend () -> T, onResult: (T?) -> Unit): kotlinx.coroutines.Job =
        scope.launch(Dispatchers.Main) {
            onResult(withContext(Dispatchers.IO) { runCatching { block() }.getOrNull() })
        }

    /** loggedDays for the stats screen (main-thread answer). */
    fun loadLoggedDays(onResult: (List<java.time.LocalDate>?) -> Unit): kotlinx.coroutines.Job =
        loadForStats({ loggedDays() }, onResult)

    /** daySummary for the stats day view (main-thread answer). */
    fun loadDaySummary(date: java.time.LocalDate, zone: java.time.ZoneId, onResult: (DailySummary?) -> Unit): kotlinx.coroutines.Job =
        loadForStats({ daySummary(date, zone) }, onResult)

    /** The history screen's reads of track points. */
    val pointDao: TrackPointDao get() = trackPointRepo.delegate as TrackPointDao

    /** Saves one track point (the history screen's insert), with the continuation passed by hand. */
    fun insert(record: TrackPoint?, continuation: Continuation<*>): Any? =
        (suspend { trackPointRepo.saveTrackPoints(listOfNotNull(record)) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /** The local dates that have logged track points, oldest first: the history's MultiTaskSuspendLambda case 18. */
    suspend fun loggedDays(): List<java.time.LocalDate> =
        (MultiTaskSuspendLambda(HistoryViewModel(context), null, 18) as suspend CoroutineScope.() -> Any?).invoke(scope) as List<java.time.LocalDate>

    /**
     * A day's totals (the stats day view): the day's track points and user events in time order,
     * batched by DailyGroupCollector and summed by DailySummarizer; null when the day has neither.
     */
    suspend fun daySummary(date: java.time.LocalDate, zone: java.time.ZoneId): DailySummary? {
        val start = date.atStartOfDay(zone).toInstant().toEpochMilli()
        val end = date.plusDays(1L).atStartOfDay(zone).toInstant().toEpochMilli()
        val points = trackPointRepo.queryRange(start, end).map { TrackedEvent.fromUserEvent(it) }
        val events = DbRunner.perform(database, true, false) { db ->
            db.prepare("SELECT tsEpochMs, lat, lon, type FROM user_events WHERE tsEpochMs >= ? AND tsEpochMs < ?").let { st ->
                try {
                    st.bindLong(1, start); st.bindLong(2, end)
                    ArrayList<TrackedEvent>().also {
                        while (st.step()) it.add(TrackedEvent(st.getLong(0), st.getDouble(1), st.getDouble(2), st.getText(3)))
                    }
                } finally { st.close() }
            }
        } as List<TrackedEvent>
        val collector = DailyGroupCollector()
        collector.zone = zone
        collector.dateHolder = BatchList()
        collector.eventsHolder = BatchList()
        collector.summaryHolder = BatchList()
        collector.scope = SummaryContext()
        (points + events).sortedBy { it.timestampMs }.forEach { collector.emit(it) }
        // The collector summarizes a batch when the next date starts: the last batch is summed here.
        val last = collector.dateHolder.value as java.time.LocalDate? ?: return null
        DailySummarizer.summarize(collector.summaryHolder.value as DailySummary?, last, collector.eventsHolder.value as List<*>, collector.scope)
        return collector.scope.days[date]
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

    // Import and export

    /**
     * Writes the app's archive through ArchiveIo: the Archive shell (format, version, app version,
     * creation time) with every track point streamed under "points" as a LocationRecord, oldest
     * first, which LocationFormatParser's archive import reads back. The fog is not written: an
     * import counts it again from the points.
     */
    suspend fun writeArchive(out: OutputStream) {
        val points = trackPointRepo.queryRange(Long.MIN_VALUE, Long.MAX_VALUE)
        val archive = Archive(1, versionName, null, 0, EmptyCollection.instance, System.currentTimeMillis(),
            null, null, emptyList(), null, emptyList())
        val buffered = out.buffered()
        ArchiveIo().writeArchiveShell(archive, points.asFlow(), buffered)
        buffered.flush()
    }
}
