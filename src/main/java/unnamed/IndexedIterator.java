/*
 * Wraps an iterator and pairs each element with its zero-based position.
 */
package unnamed;

import java.util.Iterator;

/** kotlin's IndexingIterator: gives IndexedValues of the inner iterator's elements. */
public final class IndexedIterator implements Iterator {
    public final Iterator inner;
    private int index;

    public IndexedIterator(Iterator inner) {
        this.inner = inner;
    }

    @Override
    public boolean hasNext() {
        return inner.hasNext();
    }

    @Override
    public Object next() {
        // Post-increment gives the first element 0, and only next advances index.
        return new IndexedValue(index++, inner.next());
    }
}
