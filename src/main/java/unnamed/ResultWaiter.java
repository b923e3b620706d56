/*
 * Coroutine whose completion wakes a parked thread. When a result is delivered, the thread held in
 * waiter is unparked unless it is the one delivering that result.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.locks.LockSupport;

public final class ResultWaiter extends BaseCoroutine {
    /**
     * Read on each result, so it has to be set before completion.
     */
    public Thread waiter;

    // Wakes the waiting thread unless the result arrives on that thread itself.
    @Override
    public final void onResult(Object result) {
        Thread current = Thread.currentThread();
        Thread target = this.waiter;
        if (!Intrinsics.areEqual(current, target)) {
            LockSupport.unpark(target);
        }
    }

    public ResultWaiter(CoroutineContext flow, boolean extraInitializer) {
        super(flow, extraInitializer);
    }
}
