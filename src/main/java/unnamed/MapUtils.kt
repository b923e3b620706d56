/*
 * Projects latitude and longitude onto a Web Mercator square 16384 units wide and back, and uses
 * that projection for tile indexing, per-tile grouping of track points and per-zoom listing of
 * filled fog-grid blocks. toWorldCoords is the base step: toTilePixels and toTileIndex scale it by
 * 512, tileKeyOf floors it unscaled, and pixelXToLng and pixelYToLat invert it. The rest are
 * stateless helpers for GPX output, varints, fixed-decimal text, notifications and reflective
 * worker creation.
 */
package unnamed

import android.app.Notification
import android.graphics.RectF
import android.content.Context
import android.os.Debug
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.WorkerParameters
import ca.fendarel.foggymaps.R
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.HashSet
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.sinh
import kotlin.math.tan
import kotlinx.coroutines.flow.Flow

/**
 * An instance holds only its type code, which toString reads; the K constants in the companion are
 * the shared instances.
 */
class MapUtils(val type: Int) : AlignmentScope, InstanceFactory {

    fun withAnchor(mod: ModifierChain, anchor: Anchor): ModifierChain {
        val obj = AnchorModifier()
        obj.anchor = anchor
        return mod.then(obj)
    }

    /**
     * The class must exist, extend ListenableWorker and declare a (Context, WorkerParameters)
     * constructor. Each failure is logged and rethrown unchanged, so a wrong supertype surfaces as
     * ClassCastException from asSubclass and a throwing constructor as InvocationTargetException.
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun createWorker2(appContext: Context, workerClassName: String, workerParams: WorkerParameters): ListenableWorker {
        val workerClass = try {
            Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)
        } catch (e: Throwable) {
            Logger.get().error(WorkerFactoryTags.TAG, "Invalid class: $workerClassName", e)
            throw e
        }
        val worker = try {
            val constructor = workerClass.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
            constructor.newInstance(appContext, workerParams)
        } catch (e: Throwable) {
            Logger.get().error(WorkerFactoryTags.TAG, "Could not instantiate $workerClassName", e)
            throw e
        }
        // An instance already marked used is refused rather than handed out again.
        if (worker.isUsed) {
            throw IllegalStateException("WorkerFactory (${this.javaClass.name}) returned an instance of a ListenableWorker ($workerClassName) which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.")
        }
        return worker
    }

    /**
     * Only IllegalStateException from setForeground is absorbed: it is logged as a warning under
     * tag and reported as false, so the worker can carry on. Other exceptions propagate.
     */
    suspend fun trySetForeground(worker: CoroutineWorker, tag: String, info: ForegroundInfo): Boolean {
        try {
            worker.setForeground(info)
        } catch (e: IllegalStateException) {
            Log.w(tag, "running without foreground promotion: " + e.message)
            return false
        }
        return true
    }

    /**
     * Header first, then every point through a collector writing to the same writer, then the
     * closing tags. The closing tags are skipped if collection throws, and the writer is neither
     * flushed nor closed here.
     */
    suspend fun writeGpx(points: Flow<TrackPoint>, writer: BufferedWriter, creator: String) {
        writer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
        writer.append("<gpx version=\"1.1\" creator=\"").append(creator)
            .append("\" xmlns=\"http://www.topografix.com/GPX/1/1\" xmlns:fm=\"")
            .append("https://gpx.example/ns/1").append("\">\n")
        writer.append("  <trk>\n    <trkseg>\n")
        val collector = TaskAdapter(5)
        collector.target = writer
        points.collect(collector)
        writer.append("    </trkseg>\n  </trk>\n</gpx>\n")
    }

    /**
     * Only type 16, the K16 instance, prints as {}; other codes use Any's identity string.
     */
    override fun toString(): String = when (type) {
        16 -> "{}"
        else -> super.toString()
    }

    companion object {
        /** kotlin's mapCapacity: a hash capacity holding this many entries without growing. */
        @JvmStatic
        fun capacityFor(expectedSize: Int): Int = when {
            // Worked: 0→1, 2→3, 12→16+1=17, 96→129; from 1 shl 30 up the result is Int.MAX_VALUE.
            expectedSize < 3 -> expectedSize + 1
            expectedSize < 1 shl 30 -> (expectedSize / 0.75F + 1.0F).toInt()
            else -> Int.MAX_VALUE
        }

        @JvmStatic
        fun toMap(pairs: Iterable<Pair<Any?, Any?>>): Map<Any?, Any?> = pairs.toMap()

        val ANCHOR_NW: Anchor = Anchor(-1.0f, -1.0f)
        val K3: MapUtils = MapUtils(3)
        val K4: MapUtils = MapUtils(4)
        val ANCHOR_N: Anchor = Anchor(0.0f, -1.0f)
        val K6: MapUtils = MapUtils(6)
        val K7: MapUtils = MapUtils(7)
        val K8: MapUtils = MapUtils(8)
        val K9: MapUtils = MapUtils(9)
        val K10: MapUtils = MapUtils(10)
        val K11: MapUtils = MapUtils(11)
        val K12: MapUtils = MapUtils(12)
        val K13: MapUtils = MapUtils(13)
        val K14: MapUtils = MapUtils(14)
        val K15: MapUtils = MapUtils(15)
        val K16: MapUtils = MapUtils(16)
        val K17: MapUtils = MapUtils(17)
        val K19: MapUtils = MapUtils(19)
        val K21: MapUtils = MapUtils(21)
        val K23: MapUtils = MapUtils(23)
        val K24: MapUtils = MapUtils(24)
        val K25: MapUtils = MapUtils(25)
        val K26: MapUtils = MapUtils(26)
        val K28: MapUtils = MapUtils(28)
        val K29: MapUtils = MapUtils(29)
        val ANCHOR_NE: Anchor = Anchor(1.0f, -1.0f)
        val ANCHOR_W: Anchor = Anchor(-1.0f, 0.0f)
        val ANCHOR_C: Anchor = Anchor(0.0f, 0.0f)
        val ANCHOR_E: Anchor = Anchor(1.0f, 0.0f)
        val ANCHOR_SW: Anchor = Anchor(-1.0f, 1.0f)
        val ANCHOR_S: Anchor = Anchor(0.0f, 1.0f)
        val ANCHOR_SE: Anchor = Anchor(1.0f, 1.0f)
        val ALIGN_W: MenuAlignment = MenuAlignment(-1.0f)
        val ALIGN_C: MenuAlignment = MenuAlignment(0.0f)
        val ALIGN_E: MenuAlignment = MenuAlignment(1.0f)
        val SCALE_W: ScaleValue = ScaleValue(-1.0f)
        val SCALE_C: ScaleValue = ScaleValue(0.0f)
        val SCALE_E: ScaleValue = ScaleValue(1.0f)
        // The menu code (FogOverlayComposables) reads some of these under Material3's roles:
        // menu top/bottom/centre against the anchor, start/end along it.
        @JvmField val menuTop: MenuAlignment = ALIGN_W
        @JvmField val menuMid: MenuAlignment = ALIGN_C
        @JvmField val menuLeft: MenuAlignment = ALIGN_E
        @JvmField val rangeStart: ScaleValue = SCALE_W
        @JvmField val rangeEnd: ScaleValue = SCALE_E
        // OkHttp's empty request tags (HttpRequest compares its tags with it).
        @JvmField
        val EMPTY: Map<Any?, Any?> = emptyMap()
        val EMPTY_BOUNDS: RectF = RectF(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

        fun requireOpened(`is`: InputStream?) {
            if (`is` == null) CoroutineError.fail("the file could not be opened")
        }

        /**
         * Reads a little-endian base-128 value. Each byte adds its low 7 bits, and a set high bit
         * means another byte follows. Bytes 0xAC 0ScrollableState give 44 + 2·128 = 300, with a next index of
         * start + 2.
         */
        fun readVarint(start: Int, bytes: ByteArray): Pair<Long, Int> {
            var i = start
            var result = 0L
            var shift = 0
            while (true) {
                val b = bytes[i++]
                // Precondition: the value's last byte (high bit clear) must lie inside the array,
                // or indexing throws. toLong sign-extends bytes from 0x80 up, hence the 0x7F mask
                // before shifting.
                result = result or ((b.toLong() and 0x7FL) shl shift)
                shift += 7
                if ((b.toInt() and 0x80) == 0) break
            }
            return Pair(result, i)
        }

        fun logMemory(msg: String) {
            val nativeMb = Debug.getNativeHeapAllocatedSize() / 0x100000
            val javaUsed = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()
            val javaMb = javaUsed / 0x100000
            Log.i("Import", "$msg: native ${nativeMb}MB, java ${javaMb}MB")
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendFixed(sb: Appendable, `val`: Double, decimals: Int) {
            // mul is 10^decimals; the magnitude is rounded once, then split into a whole part and
            // a zero-padded fraction. Worked: −3.14159 with 2 decimals gives 314, printed −3.14;
            // 1.05 gives 105, fraction "5" padded to 1.05; −0.001 rounds to 0, so no minus sign
            // and 0.00.
            var mul = 1L
            for (i in 0 until decimals) mul *= 10
            val scaled = Math.round(abs(`val`) * mul)
            if (`val` < 0 && scaled != 0L) sb.append('-')
            sb.append((scaled / mul).toString())
            sb.append('.')
            var frac = (scaled % mul).toString()
            for (i in frac.length until decimals) sb.append('0')
            sb.append(frac)
        }

        fun metersPerPixel(lat: Double): Double {
            // cos of the clamped latitude scales a fixed equator value, then the 256/512 factor
            // halves it. Worked: 0° gives about 4.772, 60° about 2.386.
            return cos(Math.toRadians(QuietUtils.clamp(lat, -85.05112878, 85.05112878))) * 156368.08157840566 / 16384.0 * 256.0 / 512.0
        }

        fun toTilePixels(lat: Double, lng: Double): DoubleArray {
            val world = toWorldCoords(lat, lng)
            return doubleArrayOf(world[0] * 512.0, world[1] * 512.0)
        }

        fun toWorldCoords(lat: Double, lng: Double): DoubleArray {
            // Clamping keeps sec + tan finite; at ±85.05112878 y lands near the edges 0 and 16384.
            // Worked: lat 0 gives ln(1) = 0, so y = 8192, and lng 0 gives x = 8192.
            val latRad = Math.toRadians(QuietUtils.clamp(lat, -85.05112878, 85.05112878))
            val tanLat = tan(latRad)
            val y = (1.0 - ln(1.0 / cos(latRad) + tanLat) / PI) / 2.0 * 16384.0
            // Both axes stop at the largest double below 16384, so flooring never yields 16384:
            // lng 180 floors to 16383.
            val maxCoord = Math.nextDown(16384.0)
            return doubleArrayOf(
                QuietUtils.clamp((lng + 180.0) / 360.0 * 16384.0, 0.0, maxCoord),
                QuietUtils.clamp(y, 0.0, maxCoord),
            )
        }

        /**
         * Indexes run from 0 to 8388607 (16384·512 − 1) on each axis.
         */
        fun toTileIndex(lat: Double, lng: Double): Pair<Long, Long> {
            val world = toWorldCoords(lat, lng)
            return Pair(
                floor(world[0] * 512.0).toLong(),
                floor(world[1] * 512.0).toLong(),
            )
        }

        /**
         * Takes y in the unscaled 0..16384 units of toWorldCoords, not toTilePixels output: 8192
         * gives 0° and 0 gives about 85.05°.
         */
        fun pixelYToLat(y: Double): Double {
            return Math.toDegrees(atan(sinh(PI - y * (2.0 * PI) / 16384.0)))
        }

        fun pixelXToLng(x: Double): Double {
            return x / 16384.0 * 360.0 - 180.0
        }

        /**
         * A null progress gives an indeterminate bar with max 0 and no content text; otherwise a
         * 0–100 bar shows the value as a percentage. The ongoing flag is ORed in, so existing
         * flags stay.
         */
        fun buildProgressNotification(
            context: Context,
            channel: String,
            title: String,
            progress: Int?,
        ): Notification {
            val builder = NotificationBuilder(context, channel)
            builder.contentTitle = NotificationBuilder.limitCharSequenceLength(title)
            if (progress != null) builder.contentText = NotificationBuilder.limitCharSequenceLength("$progress%")
            builder.notification.icon = R.drawable.ic_notification
            builder.notification.flags = builder.notification.flags or Notification.FLAG_ONGOING_EVENT
            builder.progressMax = if (progress != null) 100 else 0
            builder.progress = progress ?: 0
            builder.progressIndeterminate = progress == null
            builder.priority = -1
            return builder.build()
        }

        // keeps the earliest sample per tile, then sorts the results
        fun groupByTile(items: List<TrackPoint>): List<ResultColRef> {
            // groupBy never yields an empty group, so minBy always finds a sample. Among equal
            // times the first in input order wins, and empty input gives an empty list.
            return items.groupBy { tileKeyOf(it.latitude, it.longitude) }
                .map {
                    val ref = ResultColRef()
                    ref.sample = it.value.minBy { s -> s.time }
                    ref
                }
                .sortedWith(IndexedComparator(12))
        }

        @JvmStatic
        fun tileKeyOf(lat: Double, lon: Double): TileKey {
            val world = toWorldCoords(lat, lon)
            return TileKey(floor(world[0]).toInt(), floor(world[1]).toInt())
        }

        // chunks hold 16x16 cells; every filled cell marks its 512-cell block, which is then
        // listed once per zoom level from 3 to 14
        fun collectClusters(m: FogGrid): ArrayList<ClusterBox> {
            // Keys pack the block row (named lat) in the high 32 bits and the column (lng) in the
            // low 32; the set merges cells that share a block.
            val zeroes = HashSet<Long>()
            for (entry in m.chunks.entries) {
                val chunk = entry.key
                val data = entry.value
                // The chunk key holds x in its high 32 bits and y in its low 32; data is read row
                // by row, at index dy·16 + dx.
                val x0 = (chunk shr 32).toInt() * 16L
                val y0 = chunk.toInt() * 16L
                var i = 0
                for (dy in 0 until 16) {
                    for (dx in 0 until 16) {
                        val value = data[i++]
                        if (value > 0) {
                            val lat = Math.floorDiv(y0 + dy, 512L)
                            val lng = Math.floorDiv(x0 + dx, 512L)
                            // floorDiv rounds negative cells down, so −1 goes to block −1, not 0.
                            // The low half is masked so its sign bits don't overwrite the row.
                            // Worked: cell x 1030, y 600 is block row 1, column 2.
                            zeroes.add((lat shl 32) or (lng and 0xFFFFFFFFL))
                        }
                    }
                }
            }
            val result = ArrayList<ClusterBox>()
            var level = 3
            while (level < 15) {
                // Level 14 keeps blocks as they are, and each lower level halves both coordinates
                // once more: row 1, column 2 becomes 0, 1 at level 13 and 0, 0 from level 12 down.
                val shift = 14 - level
                val seen = HashSet<Long>()
                for (key in zeroes) {
                    val lat = (key shr 32) shr shift
                    val lng = (key and 0xFFFFFFFFL) shr shift
                    val combined = (lat shl 32) or (lng and 0xFFFFFFFFL)
                    // seen restarts at each level; within a level, boxes follow HashSet iteration
                    // order, not sorted.
                    if (seen.add(combined)) {
                        val box = ClusterBox()
                        box.zoomIndex = level
                        box.minRow = lat.toInt()
                        box.minCol = lng.toInt()
                        result.add(box)
                    }
                }
                level++
            }
            return result
        }
    }
}
