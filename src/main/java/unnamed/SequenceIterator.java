/*
 * Flattens a sequence: each element of inner is passed through owner.transform, and all of its
 * result's items come out before the next element is taken.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

// kind 1: FlatteningSequence's iterator; the transform gives an Iterable or a Sequence per element
public final class SequenceIterator implements Iterator {
    public final int kind;
    public LazyIterable owner;
    public Iterator inner;
    public Iterator items;

    public SequenceIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        // Empty results are skipped: elements are pulled until one gives an item or inner ends.
        // For example, results [] then [a] yield only a.
        while (items == null || !items.hasNext()) {
            if (!inner.hasNext()) {
                return false;
            }
            Object r = ((Function1) owner.transform).invoke(inner.next());
            items = r instanceof Sequence ? ((Sequence) r).iterator() : ((Iterable) r).iterator();
        }
        return true;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return items.next();
    }
}
