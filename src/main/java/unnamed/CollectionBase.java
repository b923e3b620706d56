/*
 * Abstract base for collection serializers: it holds the element serializer and declares the steps
 * a subclass supplies to create a builder, fill it by index and convert between builder and
 * finished collection.
 */
package unnamed;

import java.util.Iterator;

/** kotlinx.serialization's CollectionLikeSerializer: a collection's builder steps over the element serializer. */
public abstract class CollectionBase {
    public final CollectionSpec elementSerializer;

    public CollectionBase(CollectionSpec elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    public abstract TypeMetadata getFactory();

    public abstract Object createCollection();

    /**
     * Measures a builder, while countOf measures a finished collection.
     */
    public abstract int sizeOfCollection(Object builder);

    public abstract Iterator iteratorOf(Object collection);

    public abstract int countOf(Object collection);

    public abstract Object fromIterable(Object collection);

    public abstract Object asCollection(Object builder);

    public abstract void addToCollection(int index, Object builder, Object element);
}
