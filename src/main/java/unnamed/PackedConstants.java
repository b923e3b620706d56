/*
 * Holds one shared packed long built by PackedValues.pack from four zero ints.
 */
package unnamed;

public abstract class PackedConstants {
    public static final int ZERO_INT = 0;
    public static final long EMPTY_PACKED = PackedValues.pack(ZERO_INT, ZERO_INT, ZERO_INT, ZERO_INT);
}
