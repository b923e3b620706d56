package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

/** kotlin's setOf: a read-only set keeping the given order. */
public final class SetFactory {
    public static final SetFactory INSTANCE = new SetFactory();

    private SetFactory() {
    }

    public static Set<String> toSet(String[] elements) {
        return ArraysKt.toSet(elements);
    }
}
