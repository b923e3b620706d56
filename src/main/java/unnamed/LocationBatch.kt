package unnamed

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.ceil
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * What one logging run has logged but not yet written (LocationLoggingCoroutine): entries are the
 * fixes (TrackPoint), cellIds the heat cells they covered, startedAt the elapsedRealtime of the
 * start or of the last flush. flush writes the fixes as track points and the container's pending
 * heat-cell visits (saveTiles) as heat cells: at 12 fixes, after 90 s, when asked, and at the end.
 */
class LocationBatch {
    lateinit var recorder: SyncContext
    lateinit var entries: ArrayList<Any?>
    lateinit var cellIds: HashSet<Any?>

    @Volatile
    var startedAt = 0L

    /**
     * Writes the batch out. The periodic flush, the retry's flush (on the IO dispatcher) and the
     * handler's can meet, so each takes its part under the lock; a failed write puts it back.
     */
    suspend fun flushPendingEvents() {
        val recorder = recorder
        val points: List<TrackPoint>
        synchronized(this) {
            points = entries.map { it as TrackPoint }
            entries.clear()
            cellIds.clear()
            startedAt = SystemClock.elapsedRealtime()
        }
        val cells = synchronized(recorder.pendingCells) {
            ArrayList(recorder.pendingCells.values).also { recorder.pendingCells.clear() }
        }
        recorder.flushRequested.value = false
        // The write runs to its end even when the logging is cancelled meanwhile (a stop, a destroy),
        // so what is written never goes back. What a failed write leaves unwritten goes back: points
        // in front (they are older), cells merged with the visits made since.
        withContext(NonCancellable) {
            try {
                if (points.isNotEmpty()) {
                    recorder.trackPointRepo.saveTrackPoints(points)
                }
            } catch (e: Throwable) {
                synchronized(this@LocationBatch) { entries.addAll(0, points) }
                cells.forEach { recorder.addVisits(it) }
                throw e
            }
            try {
                if (cells.isNotEmpty()) {
                    val dao = recorder.heatCellRepo.delegate as HeatCellDao
                    DbRunner.perform(dao.database, false, true) { db -> dao.addVisits(db, cells) }
                }
            } catch (e: Throwable) {
                cells.forEach { recorder.addVisits(it) }
                throw e
            }
        }
    }

    /** flushPendingEvents with the continuation passed by hand, for the hand-written coroutines. */
    @Suppress("UNCHECKED_CAST")
    fun flush(continuation: Continuation<*>): Any? =
        ::flushPendingEvents.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    companion object {
        /** Cells along each side of the grid: 16384 world units of 512 cells. */
        private const val GRID_CELLS = 16384L * 512L

        /**
         * The radius a fix clears, from its accuracy (none counts as 15 m): 4 to 40 m, and none at
         * all for a fix worse than 30 m, as in GpsLocationListener's warm-up.
         */
        @JvmStatic
        fun radiusOf(accuracy: Float?): Double? {
            val meters = accuracy?.toDouble() ?: 15.0
            return if (meters > 30.0) null else meters.coerceIn(4.0, 40.0)
        }

        /**
         * The heat cells (the fog grid, 512 per zoom-14 tile, about 4.8 m at the equator) whose
         * centres lie within the fix's radius, as keys with x in the high 32 bits and y in the
         * low; the fix's own cell always, none for a fix too poor to clear fog.
         */
        @JvmStatic
        fun coveredCells(point: TrackPoint): ArrayList<Long> {
            val cells = ArrayList<Long>()
            val radius = radiusOf(point.accuracy) ?: return cells
            val centre = MapUtils.toTileIndex(point.latitude, point.longitude)
            val size = MapUtils.metersPerPixel(point.latitude)
            val reach = ceil(radius / size).toLong()
            for (dy in -reach..reach) {
                for (dx in -reach..reach) {
                    val x = centre.first + dx
                    val y = centre.second + dy
                    // Cells past the grid's edges (at the poles' clamp and the antimeridian) are left out.
                    if (x < 0L || y < 0L || x >= GRID_CELLS || y >= GRID_CELLS) continue
                    if ((dx == 0L && dy == 0L) || (dx * dx + dy * dy) * size * size <= radius * radius) {
                        cells.add((x shl 32) or y)
                    }
                }
            }
            return cells
        }
    }
}
