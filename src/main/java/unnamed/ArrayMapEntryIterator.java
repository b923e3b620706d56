package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

/** ArrayMap's entry iterator: over map h, f the index last returned, e the last index. */
public final class ArrayMapEntryIterator implements Iterator<Map.Entry<Object, Object>> {
    public SimpleArrayMap h;
    public int e;
    public int f;

    @Override
    public boolean hasNext() {
        return f < e;
    }

    @Override
    public Map.Entry<Object, Object> next() {
        f++;
        return new AbstractMap.SimpleEntry<>(h.array[f << 1], h.array[(f << 1) + 1]);
    }
}
