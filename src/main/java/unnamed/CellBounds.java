/*
 * Immutable box of four long bounds that compares, hashes and prints by all four fields in the
 * order minX, minY, maxX, maxY.
 */
package unnamed;

public final class CellBounds {
    public final long maxX;
    public final long maxY;
    public final long minX;
    public final long minY;

    /**
     * Arguments come as minX, minY, maxX, maxY, which differs from the order the fields are
     * declared in.
     */
    public CellBounds(long minX, long minY, long maxX, long maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CellBounds)) {
            return false;
        }
        CellBounds cellBounds = (CellBounds) obj;
        // Equality needs all four bounds to match exactly; two boxes with the same corners but
        // swapped min and max are unequal.
        if (this.minX != cellBounds.minX || this.minY != cellBounds.minY || this.maxX != cellBounds.maxX || this.maxY != cellBounds.maxY) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash starts from minX, then HashCodes.combine folds in minY and maxX with multiplier
        // 31, and maxY is added last.
        int hash = Long.hashCode(this.minX) * 31;
        int withMinY = HashCodes.combine(this.minY, hash, 31);
        int withMaxX = HashCodes.combine(this.maxX, withMinY, 31);
        return Long.hashCode(this.maxY) + withMaxX;
    }

    public String toString() {
        return "CellBounds(minX=" + this.minX + ", minY=" + this.minY + ", maxX=" + this.maxX + ", maxY=" + this.maxY + ")";
    }
}
