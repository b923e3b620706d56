/*
 * Runs one of three suspend jobs picked by kind, each reading only the lateinit fields its own
 * constructor sets. The jobs are starting a tracking session with scope and session callbacks,
 * writing JSON and GPX backups to temp files and uploading them over WebDAV, or applying a
 * suggested range to a selection field that has not changed meanwhile. Invoking with a kind whose
 * fields were never set throws once an unset lateinit field is read.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Suspend body of three tasks, chosen by [kind]: 0 runs a tracking session,
 * 1 writes and uploads a backup, 2 applies a suggested range to a selection field.
 */
class BackupTask private constructor(private val kind: Int) {
    private lateinit var tracker: TrackingSession
    private lateinit var controller: TrackingController
    private lateinit var target: TrackingTarget
    private lateinit var listener: Job
    private lateinit var context: SyncContext
    private lateinit var suggester: SelectionSuggester
    private lateinit var text: String
    private lateinit var currentRange: PackedRange
    private lateinit var selectionField: SelectionField
    private lateinit var mapper: OffsetMapper
    /**
     * Set by the kind 0 and kind 2 constructors; stays 0 for kind 1.
     */
    private var position: Long = 0L

    constructor(
        suggester: SelectionSuggester,
        text: String,
        position: Long,
        currentRange: PackedRange,
        selectionField: SelectionField,
        mapper: OffsetMapper,
    ) : this(2) {
        this.suggester = suggester
        this.text = text
        this.position = position
        this.currentRange = currentRange
        this.selectionField = selectionField
        this.mapper = mapper
    }

    constructor(context: SyncContext) : this(1) {
        this.context = context
    }

    constructor(
        tracker: TrackingSession,
        controller: TrackingController,
        target: TrackingTarget,
        position: Long,
        listener: Job,
    ) : this(0) {
        this.tracker = tracker
        this.controller = controller
        this.target = target
        this.position = position
        this.listener = listener
    }

    suspend operator fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = receiver as TrackingScope
                // The session's start is computed from controller, target and position before
                // either callback is built or run begins.
                tracker.start = TrackingController.startFor(controller, target, position)
                val onScope = ScopeCallback(1)
                onScope.controller = controller
                onScope.listener = listener
                onScope.scope = scope
                val onSession = SessionCallback(3)
                onSession.controller = controller
                onSession.tracker = tracker
                onSession.target = target
                tracker.run(onScope, onSession)
                return Unit
            }
            1 -> {
                val settings = context.preferences.nextcloudConfig.value
                // When backup is disabled or incomplete, no file is touched and BackupSkipped is
                // returned.
                if (!settings.enabled || !settings.isConfigured()) return BackupSkipped
                // Taken before writing, so the status stamp and BackupSucceeded carry the start
                // time rather than the finish time.
                val startMillis = System.currentTimeMillis()
                val dir = context.exportDir.also { it.mkdirs() }
                val known = BackupHolder.activeTempFiles
                val jsonFile: File
                val gpxFile: File
                // The cleanup, creation and registration run under one lock, so a concurrent run
                // never lists this run's files before they are registered.
                synchronized(known) {
                    // Remove leftover temp files that no running backup still uses.
                    dir.listFiles()
                        ?.filter { it.name.startsWith("backup-") && it.name !in known }
                        ?.forEach { it.delete() }
                    jsonFile = File.createTempFile("backup-", ".json", dir)
                    gpxFile = File.createTempFile("backup-", ".gpx", dir)
                    known.add(jsonFile.name)
                    known.add(gpxFile.name)
                }
                try {
                    // JSON is written on the caller's dispatcher and GPX inside Dispatchers.IO;
                    // use closes each stream before any upload reads the file.
                    jsonFile.outputStream().use { context.writeBackupJson(it) }
                    gpxFile.outputStream().use { out -> withContext(Dispatchers.IO) { context.writeGpx(out) } }
                    val client = WebDavClient(settings.url, settings.user, settings.pass)
                    // Folders are created before the uploads; an IOException from any step skips
                    // the rest and lands in the catch.
                    client.createFolders(settings.folder)
                    client.uploadFile(settings.folder, "foggy-maps-backup.json", jsonFile, "application/json")
                    client.uploadFile(settings.folder, "foggy-maps.gpx", gpxFile, "application/gpx+xml")
                    val photos = BackupHolder.uploadPhotos(context, client, settings.folder)
                    val stamp = Instant.ofEpochMilli(startMillis).atZone(ZoneId.systemDefault()).format(BackupHolder.timestampFormat)
                    // With photos = 2 the status ends in "(+2 photos)"; with 0 the suffix is left
                    // off.
                    context.preferences.setNextcloudStatus(if (photos > 0) "Backed up $stamp (+$photos photos)" else "Backed up $stamp")
                    return BackupSucceeded(startMillis)
                } catch (e: IOException) {
                    context.preferences.setNextcloudStatus("Backup failed: ${e.message ?: "unknown error"}")
                    // Status codes in the client error range are not retried, except 408 and 429.
                    val httpError = e as? WebDavException
                    val permanent = if (httpError != null) {
                        val code = httpError.statusCode
                        code in WebDavException.clientErrorRange && code != 408 && code != 429
                    } else {
                        false
                    }
                    // The second argument is the retry flag: a WebDavException whose code is in
                    // clientErrorRange but not 408 or 429 gives false, while 429, out-of-range
                    // codes and any other IOException give true.
                    return BackupFailed(e.message ?: "unknown error", !permanent)
                } finally {
                    // Runs on success and failure alike, so both temp files are deleted and
                    // unregistered and later cleanups find nothing of this run.
                    jsonFile.delete()
                    gpxFile.delete()
                    known.remove(jsonFile.name)
                    known.remove(gpxFile.name)
                }
            }
            else -> {
                val suggested: PackedRange? =
                    if (text.isEmpty() || PackedRange.isCollapsed(position)) {
                        null
                    } else {
                        // The suggester runs on its own dispatcher, so the field may change
                        // meanwhile, which the checks below guard against.
                        withContext(suggester.dispatcher) { suggester.suggestRange(text, position) }
                    }
                if (suggested != null) {
                    val packed = suggested.packedValue
                    // The upper and lower 32 bits are mapped separately and repacked in that
                    // order; a packed value of (3 shl 32) or 7 maps offsets 3 and 7.
                    val mapped = RangePacking.pack(
                        mapper.map((packed shr 32).toInt()),
                        mapper.map((packed and 0xffffffffL).toInt()),
                    )
                    // Applies only if the mapped range differs from the current one, the field
                    // still holds the same text, and it still uses this exact mapper instance.
                    if (!PackedRange.matches(mapped, currentRange) &&
                        selectionField.value().content.text == text &&
                        mapper === selectionField.mapper
                    ) {
                        selectionField.valueHolder.update(SelectionField.withRange(selectionField.value().content, mapped))
                        selectionField.lastSuggestedRange = PackedRange.of(mapped)
                    }
                }
                return Unit
            }
        }
    }
}
