package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin collection helpers under the app's name. */
public final class DelayUtils {
    private DelayUtils() {
    }

    /** An index counted past Int.MAX_VALUE (forEachIndexed and friends). */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
