/*
 * Stores one int per key in a HashMap; put replaces any earlier value for the same key.
 */
package unnamed;

import java.util.HashMap;

/** androidx.collection's MutableObjectIntMap: an int for each key. */
public final class ObjectIndexMap {
    private final HashMap<Object, Integer> values = new HashMap<>();

    public int getOrDefault(Object key, int defaultValue) {
        Integer value = values.get(key);
        // An absent key gives defaultValue instead of unboxing null.
        return value == null ? defaultValue : value;
    }

    public void put(Object key, int value) {
        values.put(key, value);
    }

    public void remove(Object key) {
        values.remove(key);
    }
}
