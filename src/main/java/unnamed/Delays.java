package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** kotlinx's delay functions, callable with an explicit continuation. */
public final class Delays {
    private Delays() {
    }

    public static Object delay(long millis, Continuation completion) {
        return DelayKt.delay(millis, completion);
    }

    /** Suspends until the coroutine is cancelled; never returns normally. */
    public static Object awaitCancellation(Continuation completion) {
        return DelayKt.awaitCancellation(completion);
    }
}
