/*
 * Splits owner.source into the ranges that lie between the delimiter matches found by
 * owner.transform, and returns each range as an IntRange. hasNext works out the next range only
 * when needed; next returns it and sets the state back to unknown.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

// DelimitedRangesSequence's iterator (no limit); state -1 unknown, 0 done, 1 ready
public final class RangeIterator implements Iterator {
    public LazyIterable owner;
    public int state;
    public int nextSearch;
    public int currentStart;
    public IntRange item;

    private void calcNext() {
        CharSequence input = (CharSequence) owner.source;
        // A negative nextSearch means the last range has already been returned.
        state = nextSearch < 0 ? 0 : 1;
        if (nextSearch < 0) {
            item = null;
            return;
        }
        Pair match = nextSearch > input.length() ? null : (Pair) ((Function2) owner.transform).invoke(input, nextSearch);
        // When no further match is found, the rest of the input up to its end is the last range.
        if (match == null) {
            item = new IntRange(currentStart, input.length() - 1);
            nextSearch = -1;
            return;
        }
        int index = (Integer) match.getFirst();
        int length = (Integer) match.getSecond();
        item = RangesKt.until(currentStart, index);
        currentStart = index + length;
        // After an empty match the search moves on one character, so the same index is not matched
        // again forever. Example: "a,b" with the match (1, 1) gives 0..0 and sets currentStart to
        // 2; the next call finds no match and gives 2..2.
        nextSearch = currentStart + (length == 0 ? 1 : 0);
    }

    @Override
    public boolean hasNext() {
        if (state == -1) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = -1;
        return item;
    }
}
