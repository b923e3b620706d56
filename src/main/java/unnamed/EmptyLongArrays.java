/*
 * Shared zero-length long array; loading the class also constructs a SentinelInit.
 */
package unnamed;

public abstract class EmptyLongArrays {
    public static final long[] EMPTY_LONGS;

    static {
        new SentinelInit(0);
        EMPTY_LONGS = new long[0];
    }
}
