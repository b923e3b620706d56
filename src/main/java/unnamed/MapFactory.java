package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;

/** Compose's mutableScatterMapOf(); insertion order is kept, so walks over it are repeatable. */
public final class MapFactory {
    public static final MapFactory INSTANCE = new MapFactory();

    private MapFactory() {
    }

    public static <K, V> HashMap<K, V> create() {
        return new LinkedHashMap<>();
    }
}
