package unnamed;

/** An insertion-ordered set (androidx.collection OrderedScatterSet): items linked through offsets from head. */
public class Holder {
    public Buffer buffer;

    public static final class Buffer {
        /** Per slot: the previous index in bits 0..30, the next in bits 31..61; Integer.MAX_VALUE ends the chain. */
        public long[] offsets;
        public int head = Integer.MAX_VALUE;
        public Object[] items;
    }
}
