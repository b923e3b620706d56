package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Merged static helpers under their short names. */
public final class dp0 {
    private dp0() {
    }

    /** Kotlin's ==: equals, with null equal only to null. */
    public static boolean k(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
