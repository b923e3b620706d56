package unnamed;

import java.util.HashMap;

/**
 * The composition locals in force at one point (CompositionLocalMap). Immutable: with() answers a
 * copy, so a provider's content sees its values and the code after it the old map.
 */
public final class an1 {
    public static final an1 EMPTY = new an1(new HashMap<>());

    private final HashMap<LocalKey, Object> values;

    private an1(HashMap<LocalKey, Object> values) {
        this.values = values;
    }

    public boolean has(LocalKey key) {
        return values.containsKey(key);
    }

    public Object get(LocalKey key) {
        return values.get(key);
    }

    public an1 with(LocalKey key, Object value) {
        HashMap<LocalKey, Object> copy = new HashMap<>(values);
        copy.put(key, value);
        return new an1(copy);
    }
}
