/*
 * Wraps a long whose 64 bits are treated as an unsigned value, giving unsigned ordering and
 * unsigned decimal text; equals and hashCode use the raw bits.
 */
package unnamed;

public final class UnsignedLong implements Comparable {
    public long value;

    @Override
    public final int compareTo(Object other) {
        UnsignedLong that = (UnsignedLong) other;
        // Flipping the sign bit makes a signed comparison order the values as unsigned
        return ViewUtils.compareLongs(
                this.value ^ Long.MIN_VALUE,
                that.value ^ Long.MIN_VALUE
        );
    }

    @Override
    public final boolean equals(Object obj) {
        long value = this.value;
        return (obj instanceof UnsignedLong) && value == ((UnsignedLong) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    /** Returns a string representation of the object. Decimal only. */
    @Override
    public final String toString() {
        long value = this.value;
        // Values with the sign bit clear print as an ordinary signed long.
        if (value >= 0) {
            FlowCollectors.checkRadix(10);
            String text = Long.toString(value, 10);
            return text;
        }
        // Shifting right with >>> makes the value non-negative, so signed division works, and
        // doubling back gives a quotient that is at most one too small. For -1, the unsigned value
        // 18446744073709551615, the quotient is 1844674407370955160 and the remainder is 15.
        long quotient = ((value >>> 1) / 10) << 1;
        long remainder = value - (10 * quotient);
        // A remainder of 10 or more means the quotient was one short. Here 15 becomes 5 and the
        // quotient becomes 1844674407370955161.
        if (remainder >= 10) {
            remainder -= 10;
            quotient++;
        }
        StringBuilder sb = new StringBuilder();
        FlowCollectors.checkRadix(10);
        String high = Long.toString(quotient, 10);
        sb.append(high);
        FlowCollectors.checkRadix(10);
        String low = Long.toString(remainder, 10);
        // The remainder is a single digit 0 to 9, so appending it gives the full number; the
        // example prints 18446744073709551615.
        sb.append(low);
        return sb.toString();
    }
}
