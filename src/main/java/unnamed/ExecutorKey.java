package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** kotlinx's NoOpContinuation: the completion of a flow's collector, which nothing resumes. */
public final class ExecutorKey {
    public static final Continuation<Object> main = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    private ExecutorKey() {
    }
}
