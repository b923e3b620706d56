package unnamed

/* The map screen's own values (MapScreen.kt). */

/**
 * What the map looks at. x and y are map units: world pixels of 512-pixel tiles at zoom 14, so the
 * world is 2^23 units across (MapUtils.toTilePixels). span is how many units the shorter side of
 * the view shows; 512 is zoom 14, each doubling one zoom level out.
 */
data class MapCamera(@JvmField val x: Double, @JvmField val y: Double, @JvmField val span: Double = DEFAULT_SPAN) {
    /** Where a latitude/longitude shows in a view of width x height px looking through this camera. */
    fun project(latitude: Double, longitude: Double, width: Float, height: Float): ScreenPoint {
        val world = MapUtils.toTilePixels(latitude, longitude)
        val pixelsPerUnit = Math.min(width, height) / span
        return ScreenPoint(
            ((world[0] - x) * pixelsPerUnit + width / 2.0).toFloat(),
            ((world[1] - y) * pixelsPerUnit + height / 2.0).toFloat()
        )
    }

    companion object {
        /** The span a camera starts with: zoom 13, close enough for visits and photos (cut off above 1536). */
        const val DEFAULT_SPAN = 1024.0
    }
}

/** The device's position as the map shows it. */
class UserPosition(@JvmField val latitude: Double, @JvmField val longitude: Double)

/** One image of the position marker; mirrored draws it flipped left to right. */
data class AvatarSprite(@JvmField val res: Int, @JvmField val mirrored: Boolean)

/**
 * The position marker. A directional avatar turns with the compass heading (side and back sprites
 * when it has them, front otherwise); a tinted one takes the theme's accent colour.
 */
enum class Avatar(
    @JvmField val sprite: Int,
    @JvmField val sideSprite: Int?,
    @JvmField val backSprite: Int?,
    @JvmField val directional: Boolean,
    @JvmField val tinted: Boolean
) {
    /** The north arrow turned with the heading, in the accent colour (the only drawable the app ships for it). */
    ARROW(0x7f060030, null, null, true, true)
}

/** A point on the screen, in px from the top left of the map view. */
class ScreenPoint(@JvmField val x: Float, @JvmField val y: Float)
