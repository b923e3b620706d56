package unnamed;

import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;

/**
 * Suspend lambdas that start a scope; kind picks the body. Kind 3 is
 * LifecycleCoroutineScopeImpl.register: run on the main thread, it makes the scope observe its
 * lifecycle, or cancels the scope when the lifecycle is already destroyed.
 */
public final class ScopeStarter extends SuspendLambdaBase implements Function2 {
    public final int kind;
    public final ServiceScope scope;

    public ScopeStarter(ServiceScope scope, Continuation completion, int kind) {
        super(2, completion);
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ScopeStarter(this.scope, completion, this.kind);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((ScopeStarter) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind != 3) {
            throw new IllegalStateException("ScopeStarter kind " + kind);
        }
        Lifecycle lifecycle = scope.lifecycle;
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            lifecycle.addObserver(scope);
        } else {
            JobKt.cancel(scope.coroutineContext, null);
        }
        return Unit.INSTANCE;
    }
}
