package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The suspend call SuspendCallContinuation resumes; it completes at once. */
public final class SuspendingCalls {
    private SuspendingCalls() {
    }

    public static Object call(Object receiver, Object argument, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
