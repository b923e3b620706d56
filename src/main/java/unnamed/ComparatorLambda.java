package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Comparators by kind: 2 compares the keys that inner (a selector) gives, nulls first; 1 is inner
 * (a comparator) reversed. BadgeProgressCollector chains them: newest award first, unawarded last.
 */
public final class ComparatorLambda implements Comparator {
    public final int kind;
    public Object inner;

    public ComparatorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (this.kind == 1) {
            return ((Comparator) this.inner).compare(b, a);
        }
        Function1 selector = (Function1) this.inner;
        return ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
    }
}
