package unnamed;

import java.util.HashMap;

/** Compose's MutableScatterMap under its short name: g is get. */
public class aa1 extends HashMap<Object, Object> {
    public Object g(Object key) {
        return get(key);
    }
}
