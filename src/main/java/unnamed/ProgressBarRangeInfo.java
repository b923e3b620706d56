/*
 * Immutable description of a progress bar: a current value plus the closed float range it belongs
 * to. The constructor rejects a NaN current. The shared Indeterminate instance uses zero for the
 * value and for both ends of the range.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo Indeterminate = new ProgressBarRangeInfo(0.0f, kotlin.ranges.RangesKt.rangeTo(0.0f, 0.0f));
    public final float current;
    public final kotlin.ranges.ClosedFloatingPointRange range;

    public ProgressBarRangeInfo(float current, kotlin.ranges.ClosedFloatingPointRange range) {
        this.current = current;
        this.range = range;
        // Only NaN is refused; nothing here checks that current lies inside range, so 5 with range
        // 0..1 is accepted.
        if (!Float.isNaN(current)) {
        } else {
            CoroutineError.fail("current must not be NaN");
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressBarRangeInfo)) {
            return false;
        }
        ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) obj;
        if (this.current != progressBarRangeInfo.current || !this.range.equals(progressBarRangeInfo.range)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The final multiplication by 31 adds a zero term, matching the steps=0 that toString
        // prints, e.g. (h(current)*31 + h(range))*31.
        return ((Float.hashCode(this.current) * 31) + this.range.hashCode()) * 31;
    }

    public final String toString() {
        // No steps field exists, so steps is always printed as the literal 0.
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=0)";
    }
}
