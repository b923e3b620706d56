package unnamed;

import java.util.Iterator;

/** kotlin's IndexingIterable: the source's iterator with each element's position. */
public final class IndexedIterable implements Iterable {
    public final int kind;
    public IndexedFunction source;

    public IndexedIterable(int kind) {
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new IndexedIterator((Iterator) source.invoke());
    }
}
