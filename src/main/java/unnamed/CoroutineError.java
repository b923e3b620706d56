package unnamed;

import java.util.NoSuchElementException;
import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

/** The throw helpers that the app's compiled code calls; each one always throws. */
public final class CoroutineError {
    private CoroutineError() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException("Collection is empty.");
    }

    /** A when over all cases met none of them. */
    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /** After a call that never returns normally (Kotlin's Nothing). */
    public static void unreachable() {
        throw new KotlinNothingValueException();
    }

    /** A frame was awaited in a context that refuses it. */
    public static void unsupportedContext() {
        throw new IllegalStateException("This coroutine context does not allow waiting for frames");
    }
}
