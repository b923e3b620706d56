/*
 * An integer progression with public bounds that iterates through kotlin's IntProgression.
 */
package unnamed;

import java.util.Iterator;
import kotlin.ranges.IntProgression;

// kotlin.ranges.IntRange/IntProgression with public fields
public final class IndexRange implements Iterable<Integer> {
    /**
     * first 1 is past last 0 with step 1, so this yields nothing.
     */
    public static final IndexRange EMPTY = new IndexRange(1, 0, 1);
    public final int first;
    public final int last;
    public final int step;

    public IndexRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        // A new progression is built on each call. For example, (0, 10, 3) yields 0, 3, 6, 9, and
        // step 0 throws.
        return IntProgression.Companion.fromClosedRange(first, last, step).iterator();
    }
}
