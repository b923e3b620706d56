package unnamed;

import java.util.HashMap;

/**
 * The composition locals in force at one point (CompositionLocalMap). Immutable: with() answers a
 * copy, so a provider's content sees its values and the code after it the old map.
 */
public final class CompositionLocalMap {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(new HashMap<>());

    private final HashMap<LocalKey, Object> values;

    private CompositionLocalMap(HashMap<LocalKey, Object> values) {
        this.values = values;
    }

    public boolean has(LocalKey key) {
        return values.containsKey(key);
    }

    public Object get(LocalKey key) {
        return values.get(key);
    }

    public CompositionLocalMap with(LocalKey key, Object value) {
        HashMap<LocalKey, Object> copy = new HashMap<>(values);
        copy.put(key, value);
        return new CompositionLocalMap(copy);
    }
}
