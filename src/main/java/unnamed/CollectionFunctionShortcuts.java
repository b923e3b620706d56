package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Merged static helpers: kotlin collection functions under their short names. */
public final class CollectionFunctionShortcuts {
    private CollectionFunctionShortcuts() {
    }

    /** asSequence(). */
    public static ElementSequence asSequence(Iterable items) {
        return items::iterator;
    }

    /** first + second. */
    public static List G0(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    /** joinToString(separator, prefix, postfix, transform); bits 1, 2 of mask give prefix and postfix "". */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
                -1, "...", transform);
    }

    /** firstOrNull(). */
    public static Object z0(List items) {
        return CollectionsKt.firstOrNull(items);
    }
}
