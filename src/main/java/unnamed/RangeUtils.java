package unnamed;

public final class RangeUtils {
    // kotlin's `until`: the range from `from` up to `to` exclusive
    public static IndexRange until(int from, int to) {
        return to <= Integer.MIN_VALUE ? IndexRange.EMPTY : new IndexRange(from, to - 1, 1);
    }
}
