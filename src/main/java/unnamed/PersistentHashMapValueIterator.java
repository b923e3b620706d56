package unnamed;

import java.util.Iterator;

// PersistentHashMap iterator over the root node's values; the path iterators stay unused
public final class PersistentHashMapValueIterator implements Iterator {
    public final Iterator it;
    public final TrieNodeBaseIterator[] path;

    public PersistentHashMapValueIterator(TrieNode root, TrieNodeBaseIterator[] path) {
        this.it = root.values().iterator();
        this.path = path;
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Object next() {
        return it.next();
    }
}
