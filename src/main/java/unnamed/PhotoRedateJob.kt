/*
 * Redates picture landmarks from their files once per stored version. It also collects one of
 * several flows into a shared channel, closing it when a shared counter shows the last collector
 * has finished.
 */
package unnamed

import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

class PhotoRedateJob internal constructor(
    private val stores: Array<Flow<Any?>>? = null,
    private val index: Int = 0,
    private val counter: AtomicInteger? = null,
    private val latch: SendChannel<Any?>? = null,
) {
    /** Re-dates picture entries from their files once, then records redate version 1. */
    suspend fun redatePhotos(syncContext: SyncContext) {
        if (syncContext.preferences.landmarkRedateVersion.value >= 1) {
            return
        }
        val landmarks = syncContext.landmarkRepo
        val items = landmarks.getAll()
        val pictures = items.filter { it.type == PhotoType.PICTURE }
        for (item in pictures) {
            // Null file times are skipped, and only differing timestamps are written.
            val fileTime = syncContext.readFileTime(File(syncContext.photosDir(), item.fileName)) ?: continue
            if (fileTime != item.timestamp) {
                syncContext.landmarkRepo.dao.updateTimestamp(fileTime, item.id)
            }
        }
        // Set only after the loop, so a throwing update leaves the version below 1 and the pass
        // reruns on the next call.
        val prefs = syncContext.preferences
        prefs.mutableLandmarkRedateVersion.value = 1
        prefs.prefs.edit().putInt("landmark_redate_version", 1).apply()
    }

    /** Collects one store into the latch; the last collector to finish closes it. */
    suspend fun collectStore() {
        val n = latch
        val c2 = counter
        try {
            val store = stores!![index]
            val collector = IndexedCollector().apply {
                latch = n
                index = this@PhotoRedateJob.index
            }
            store.collect(collector)
        } finally {
            // In finally so failing or cancelled collectors still count down; with three
            // collectors, the third to finish closes the channel.
            if (c2!!.decrementAndGet() == 0) {
                n!!.close(null)
            }
        }
    }
}
