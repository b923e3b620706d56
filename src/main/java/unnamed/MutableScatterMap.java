package unnamed;

import java.util.HashMap;

/** Compose's MutableScatterMap under its short name: g is get. */
public class MutableScatterMap extends HashMap<Object, Object> {
    public Object g(Object key) {
        return get(key);
    }
}
