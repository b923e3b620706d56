/*
 * Splits a point's coordinates into a 512-unit tile and an offset within it to build a TileInfo,
 * builds a cache-key prefix from the current data key, and gathers a flow's values through a map.
 */
package unnamed

import java.util.LinkedHashMap
import kotlinx.coroutines.flow.Flow

object TileUtils {
    fun createTileInfo(point: Point, density: Float): TileInfo? {
        val xi = point.x
        val yi = point.y
        // floorDiv and floorMod round toward negative infinity, so x = -1 gives tile -1 at subX
        // 511, and x = 1030 gives tile 2 at subX 6.
        val tx = Math.floorDiv(xi, 512L).toInt()
        val ty = Math.floorDiv(yi, 512L).toInt()
        val subX = Math.floorMod(xi, 512L).toInt()
        val subY = Math.floorMod(yi, 512L).toInt()
        if (subX < 0 || subX >= 512) {
            CoroutineError.illegalArgument("subX out of range: $subX")
            return null
        }
        if (subY < 0 || subY >= 512) {
            CoroutineError.illegalArgument("subY out of range: $subY")
            return null
        }
        val tile = TileCoord(tx, ty)
        val dataKey = DataKey.current
        require(density >= 0f) { "density must be non-negative: $density" }
        val info = TileInfo()
        info.tile = tile
        info.subX = subX
        info.subY = subY
        info.density = density
        info.dataKey = dataKey
        return info
    }
    /**
     * Computed once, when the object is initialized, from the data key current at that moment.
     */
    val cacheKeyPrefix = run {
        val dataKey = DataKey.current
        "${dataKey.provider}/${dataKey.dataset}/${dataKey.version}/${dataKey.format}"
    }
    suspend fun collectTileValues(channel: Flow<Any?>): List<Any?> {
        val map = LinkedHashMap<Any?, Any?>()
        val collector = TaskAdapter(3)
        collector.target = map
        channel.collect(collector)
        // The values come back in the map's insertion order.
        return map.values.toList()
    }
}
