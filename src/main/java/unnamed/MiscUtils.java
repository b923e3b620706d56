package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class MiscUtils {
    /** Compose's InfiniteAnimationPolicy key: a context holding it refuses infinite frame loops. */
    public static final CoroutineContext.Key<CoroutineContext.Element> DISALLOWED_ELEMENT_KEY = new CoroutineContext.Key<CoroutineContext.Element>() {
    };

    private MiscUtils() {
    }

    /** Metres per fog-grid cell at a latitude. */
    public static double scaleOf(double latitude) {
        return MapUtils.Companion.metersPerPixel(latitude);
    }
}
