/*
 * A map from long keys to objects, kept in sorted parallel arrays searched with
 * BinarySearch.search. remove only marks a value as Sentinels.DELETED. put reuses such a slot when
 * the new key lands there, or compacts with gc before it would grow the arrays. size counts marked
 * entries until gc runs.
 */
package unnamed;

import java.util.Arrays;

/**
 * androidx.collection's LongSparseArray: keys kept sorted in keys[0, size), values beside them. A
 * removed entry keeps its key with the value Sentinels.DELETED until the map is compacted, so
 * readers that search keys directly must treat DELETED as absent.
 */
public final class LongObjectMap {
    public long[] keys;
    public Object[] values;
    public int size;
    private boolean garbage;

    public LongObjectMap(int capacity) {
        keys = new long[Math.max(capacity, 1)];
        values = new Object[keys.length];
    }

    public void put(long key, Object value) {
        int index = BinarySearch.search(keys, size, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        // The negative search result encodes the insertion point; for example, -3 gives index 2.
        index = ~index;
        // A marked slot at the insertion point holds the next larger key, so overwriting that key
        // keeps the keys sorted.
        if (index < size && values[index] == Sentinels.DELETED) {
            keys[index] = key;
            values[index] = value;
            return;
        }
        if (garbage && size >= keys.length) {
            gc();
            // gc has moved entries, so the insertion point must be searched again.
            index = ~BinarySearch.search(keys, size, key);
        }
        if (size >= keys.length) {
            // This doubles the capacity; size is at least 1 here because the capacity starts at 1
            // or more.
            int capacity = size * 2;
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
        }
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(values, index, values, index + 1, size - index);
        keys[index] = key;
        values[index] = value;
        size++;
    }

    public void remove(long key) {
        int index = BinarySearch.search(keys, size, key);
        if (index >= 0 && values[index] != Sentinels.DELETED) {
            values[index] = Sentinels.DELETED;
            garbage = true;
        }
    }

    private void gc() {
        int kept = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != Sentinels.DELETED) {
                keys[kept] = keys[i];
                values[kept] = values[i];
                kept++;
            }
        }
        Arrays.fill(values, kept, size, null);
        size = kept;
        garbage = false;
    }
}
