package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** A continuation of a suspend function under the app's short name: r is invokeSuspend. */
public abstract class SuspendFunContinuationImpl extends ContinuationImpl {
    public SuspendFunContinuationImpl(Continuation completion) {
        super(completion);
    }

    public abstract Object r(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return r(result);
    }
}
