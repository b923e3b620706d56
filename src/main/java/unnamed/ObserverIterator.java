/*
 * Walks map's entries in insertion order, creating the underlying iterator lazily on the first
 * hasNext or next, which also clears beforeStart.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/** SafeIterableMap's IteratorWithAdditions over map's entries. */
public final class ObserverIterator implements Iterator<Map.Entry<Object, Object>> {
    public ObserverMap map;
    public boolean beforeStart;
    private Iterator<Map.Entry<Object, Object>> entries;

    @Override
    public boolean hasNext() {
        if (entries == null) {
            entries = map.entries.entrySet().iterator();
            beforeStart = false;
        }
        return entries.hasNext();
    }

    @Override
    public Map.Entry<Object, Object> next() {
        // Calling hasNext first creates the iterator when next comes before any hasNext.
        hasNext();
        return entries.next();
    }
}
