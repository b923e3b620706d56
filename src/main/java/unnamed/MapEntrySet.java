/*
 * Live entry set over a SimpleArrayMap: size reads map.g, and each iterator call builds a new
 * ArrayMapEntryIterator starting at index g - 1 with f = -1.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.AbstractSet;
import java.util.Iterator;

public final class MapEntrySet extends AbstractSet {
    public final SimpleArrayMap map;

    public MapEntrySet(SimpleArrayMap map) {
        this.map = map;
    }

    @Override
    public final int size() {
        return map.g;
    }

    @Override
    public final Iterator iterator() {
        ArrayMapEntryIterator iterator = new ArrayMapEntryIterator();
        iterator.h = map;
        iterator.e = map.g - 1;
        iterator.f = -1;
        // Publishes the iterator's fields before it is returned.
        VarHandle.storeStoreFence();
        return iterator;
    }
}
