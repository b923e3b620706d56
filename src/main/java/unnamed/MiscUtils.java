package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class MiscUtils {
    /** Compose's InfiniteAnimationPolicy key: a context holding it refuses infinite frame loops. */
    public static final CoroutineContext.Key<CoroutineContext.Element> DISALLOWED_ELEMENT_KEY = new CoroutineContext.Key<CoroutineContext.Element>() {
    };

    private MiscUtils() {
    }

    /** kotlinx.serialization's compactArray: descriptors of a list as an array. */
    public static TypeMetadata[] toDescriptorArray(java.util.List list) {
        return list == null ? new TypeMetadata[0] : (TypeMetadata[]) list.toArray(new TypeMetadata[0]);
    }

    /** Metres per fog-grid cell at a latitude. */
    public static double scaleOf(double latitude) {
        return MapUtils.Companion.metersPerPixel(latitude);
    }
}
