package unnamed;

import java.util.Iterator;

// PersistentHashMap iterator over the root node's values; the path iterators stay unused
public final class in1 implements Iterator {
    public final Iterator it;
    public final oj2[] path;

    public in1(nj2 root, oj2[] path) {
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
