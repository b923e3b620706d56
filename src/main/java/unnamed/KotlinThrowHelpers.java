package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The throw helpers of the app's compiled code under their short names; each one always throws. */
public final class KotlinThrowHelpers {
    private KotlinThrowHelpers() {
    }

    /** check or error failed. */
    public static void p(String message) {
        throw new IllegalStateException(message);
    }

    /** A when over all cases met none of them. */
    public static void q() {
        throw new NoWhenBranchMatchedException();
    }

    /** require failed. */
    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An argument was refused. */
    public static void v(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A checked value was missing. */
    public static void throwMissingValue(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }
}
