/*
 * Walks inner and passes each element through owner's transform only when next asks for it, so
 * nothing is mapped ahead.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

// TransformingSequence's iterator
public final class MappingIterator implements Iterator {
    public LazyIterable owner;
    public Iterator inner;

    @Override
    public boolean hasNext() {
        return inner.hasNext();
    }

    @Override
    public Object next() {
        // Both fields must be set before iteration, because each call reads owner and inner
        // without a null check.
        return ((Function1) owner.transform).invoke(inner.next());
    }
}
