package unnamed;

/** androidx.collection's MutableLongSet(initialCapacity): the set's storage. */
public final class SentinelInit {
    public long[] elements;

    public SentinelInit(int initialCapacity) {
        elements = new long[initialCapacity];
    }
}
