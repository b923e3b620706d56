package unnamed

import java.io.File
import java.net.URLConnection
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap

/** A backup that did not run: Nextcloud backup is off or not configured. */
object BackupSkipped {
    override fun toString(): String = "BackupSkipped"
}

/** A backup that uploaded everything; startMillis is when it started. */
data class BackupSucceeded(val startMillis: Long)

/** What BackupTask's backup runs share. */
object BackupHolder {
    /** Temp file names of the backups running now, which the stale-file cleanup spares. */
    @JvmField
    val activeTempFiles: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The time in the status message, e.g. "Backed up 2024-05-01 14:03". */
    @JvmField
    val timestampFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    /**
     * Uploads the landmark photos the server does not have yet into <folder>/photos (photos never
     * change once taken, so a name already there is skipped), and answers how many were uploaded.
     */
    fun uploadPhotos(context: SyncContext, client: WebDavClient, folder: String): Int {
        val photos = context.photosDir().listFiles()?.filter { it.isFile }.orEmpty()
        if (photos.isEmpty()) return 0
        val remote = "$folder/photos"
        client.createFolders(remote)
        val present = client.listFiles(remote).map { it.toString() }.toSet()
        var uploaded = 0
        for (photo in photos.sortedBy { it.name }) {
            if (photo.name in present) continue
            client.uploadFile(remote, photo.name, photo, mimeType(photo))
            uploaded++
        }
        return uploaded
    }

    private fun mimeType(file: File): String =
        URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
}
