package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An LRU map: built in access order, it drops the least recently used entry once it holds more
 * than the cap of its variant. Callers lock on the map itself, since LinkedHashMap is not
 * thread safe and get() reorders it.
 */
public final class CachePolicy extends LinkedHashMap<Object, Object> {
    public final int variant;

    public CachePolicy(int capacity, float loadFactor, boolean accessOrder, int variant) {
        super(capacity, loadFactor, accessOrder);
        this.variant = variant;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        // 0: decoded basemap tiles, enough for a screen of tiles and their lower-zoom parents.
        // 1: parsed Overpass terrain tiles, each covering a large area.
        return size() > (this.variant == 0 ? 128 : 32);
    }
}
