/*
 * Compares by kind. Only kind 12 is handled, so any other kind throws on its first comparison.
 */
package unnamed;

import java.util.Comparator;

/** Orderings picked by kind. 12: per-tile points (ResultColRef) by time, earliest first. */
public final class IndexedComparator implements Comparator<Object> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 12:
                // Long.compare avoids the overflow that subtracting two times could hit, and equal
                // times give 0.
                return Long.compare(((ResultColRef) a).sample.time, ((ResultColRef) b).sample.time);
            default:
                throw new IllegalStateException("no ordering of kind " + this.kind);
        }
    }
}
