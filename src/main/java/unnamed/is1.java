package unnamed;

import android.view.Gravity;

/**
 * Merged statics: Compose's Alignment constants as gravities (f TopStart .. n BottomEnd, o Top,
 * p CenterVertically, r Start, s CenterHorizontally), v the Box scope, and MapUtils' map
 * projection under its short names.
 */
public final class is1 {
    public static final rh f = new rh(Gravity.TOP | Gravity.START);
    public static final rh h = new rh(Gravity.TOP | Gravity.END);
    public static final rh j = new rh(Gravity.CENTER);
    public static final rh l = new rh(Gravity.BOTTOM | Gravity.START);
    public static final rh m = new rh(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    public static final rh n = new rh(Gravity.BOTTOM | Gravity.END);
    public static final rh o = new rh(Gravity.TOP);
    public static final rh p = new rh(Gravity.CENTER_VERTICAL);
    public static final rh r = new rh(Gravity.START);
    public static final rh s = new rh(Gravity.CENTER_HORIZONTAL);
    /** CenterVertically again: MapScreen.kt's row reads it under this name. */
    public static final rh t = p;
    /** Compose's BoxScopeInstance. */
    public static final BoxScopeInstance v = new BoxScopeInstance();

    private is1() {
    }

    /** Latitude of a world y (0..16384, MapUtils.toWorldCoords). */
    public static double k(double y) {
        return MapUtils.Companion.pixelYToLat(y);
    }

    /** Longitude of a world x. */
    public static double l(double x) {
        return MapUtils.Companion.pixelXToLng(x);
    }

    /** Metres per map unit at a latitude. */
    public static double f(double latitude) {
        return MapUtils.Companion.metersPerPixel(latitude);
    }
}
