package unnamed;

import android.view.Gravity;

/**
 * Merged statics: Compose's Alignment constants as gravities (f TopStart .. n BottomEnd, o Top,
 * p CenterVertically, r Start, s CenterHorizontally), v the Box scope, and MapUtils' map
 * projection under its short names.
 */
public final class AlignmentGravities {
    public static final Alignment f = new Alignment(Gravity.TOP | Gravity.START);
    public static final Alignment h = new Alignment(Gravity.TOP | Gravity.END);
    public static final Alignment j = new Alignment(Gravity.CENTER);
    public static final Alignment l = new Alignment(Gravity.BOTTOM | Gravity.START);
    public static final Alignment m = new Alignment(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    public static final Alignment n = new Alignment(Gravity.BOTTOM | Gravity.END);
    public static final Alignment o = new Alignment(Gravity.TOP);
    public static final Alignment p = new Alignment(Gravity.CENTER_VERTICAL);
    public static final Alignment r = new Alignment(Gravity.START);
    public static final Alignment s = new Alignment(Gravity.CENTER_HORIZONTAL);
    /** CenterVertically again: MapScreen.kt's row reads it under this name. */
    public static final Alignment t = p;
    /** Compose's BoxScopeInstance. */
    public static final BoxScopeInstance v = new BoxScopeInstance();

    private AlignmentGravities() {
    }

    /** Latitude of a world y (0..16384, MapUtils.toWorldCoords). */
    public static double pixelYToLat(double y) {
        return MapUtils.Companion.pixelYToLat(y);
    }

    /** Longitude of a world x. */
    public static double pixelXToLng(double x) {
        return MapUtils.Companion.pixelXToLng(x);
    }

    /** Metres per map unit at a latitude. */
    public static double metersPerPixel(double latitude) {
        return MapUtils.Companion.metersPerPixel(latitude);
    }
}
