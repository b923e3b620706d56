package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The app's merged static helpers; the coroutine-context members hand on to kotlin. */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** CoroutineContext.plus: the right-hand elements replace those with the same key. */
    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }
}
