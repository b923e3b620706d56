/*
 * Shares one zero-length long array so callers can reuse a single empty instance.
 */
package unnamed;

public final class BitArrays {
    public static final long[] EMPTY = new long[0];
}
