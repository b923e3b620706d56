/*
 * Creates, fills and reads collections whose concrete class is chosen by kind: 0 gives ArrayList,
 * 1 gives HashSet and any other value gives LinkedHashSet. Each kind-switched method casts its
 * argument to the class matching kind, so a collection should come from createCollection on an
 * accessor with the same kind. iteratorOf and countOf accept any Collection and ignore kind.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class CollectionAccessor extends CollectionBase {
    /**
     * Set at construction. The one-argument constructor always uses 0.
     */
    public final int kind;
    public FactoryHolder factory;

    public CollectionAccessor(CollectionSpec spec) {
        super(spec);
        kind = 0;
        // requireNonNull makes construction throw NullPointerException when the spec has no
        // element type.
        this.factory = new FactoryHolder(Objects.requireNonNull(spec.elementType()), 1);
    }

    @Override
    public final TypeMetadata getFactory() {
        // Every branch returns the same field, so kind does not change the result.
        switch (kind) {
            case 0:
                return factory;
            case 1:
                return factory;
            default:
                return factory;
        }
    }

    @Override
    public final Object createCollection() {
        switch (kind) {
            case 0:
                return new ArrayList<>();
            case 1:
                return new HashSet<>();
            default:
                return new LinkedHashSet<>();
        }
    }

    @Override
    public final int sizeOfCollection(Object collection) {
        switch (kind) {
            case 0:
                {
                    // The cast throws ClassCastException when the collection's class does not
                    // match kind.
                    ArrayList list = (ArrayList) collection;
                    return list.size();
                }
            case 1:
                {
                    HashSet set = (HashSet) collection;
                    return set.size();
                }
            default:
                {
                    AbstractCollection linkedSet = (LinkedHashSet) collection;
                    return linkedSet.size();
                }
        }
    }

    @Override
    public final Iterator iteratorOf(Object collection) {
        Collection items = (Collection) collection;
        return items.iterator();
    }

    @Override
    public final int countOf(Object collection) {
        Collection items = (Collection) collection;
        return items.size();
    }

    @Override
    public final Object fromIterable(Object iterable) {
        switch (kind) {
            case 0:
                throw null;
            case 1:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public final Object asCollection(Object collection) {
        switch (kind) {
            case 0:
                {
                    ArrayList list = (ArrayList) collection;
                    return list;
                }
            case 1:
                {
                    HashSet set = (HashSet) collection;
                    return set;
                }
            default:
                {
                    LinkedHashSet set = (LinkedHashSet) collection;
                    return set;
                }
        }
    }

    @Override
    public final void addToCollection(int index, Object collection, Object elem) {
        switch (kind) {
            case 0:
                {
                    ArrayList list = (ArrayList) collection;
                    // The list inserts at index and shifts later elements. The index must lie
                    // between 0 and the current size, for example 0 to 3 for three elements, or
                    // add throws IndexOutOfBoundsException.
                    list.add(index, elem);
                    return;
                }
            case 1:
                {
                    HashSet set = (HashSet) collection;
                    // Sets ignore index, and adding an element that is already present leaves the
                    // set unchanged.
                    set.add(elem);
                    return;
                }
            default:
                {
                    AbstractCollection linkedSet = (LinkedHashSet) collection;
                    // Unlike the HashSet case, iteration follows insertion order.
                    linkedSet.add(elem);
                    return;
                }
        }
    }

    public CollectionAccessor(CollectionSpec spec, int kind) {
        super(spec);
        this.kind = kind;
    }
}
