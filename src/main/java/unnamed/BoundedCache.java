package unnamed;

import android.util.LruCache;

/** Compose's LruCache of typefaces, on Android's. */
public final class BoundedCache extends LruCache<Object, Object> {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }
}
