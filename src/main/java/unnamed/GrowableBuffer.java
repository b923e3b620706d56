package unnamed;

/** kotlinx.serialization's PrimitiveArrayBuilder: a growable primitive array (build / ensureCapacity / position). */
public abstract class GrowableBuffer {
    public abstract Object toArray();

    public abstract void ensureCapacity(int capacity);

    public abstract int size();
}
