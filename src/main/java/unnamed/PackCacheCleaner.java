package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Container jobs, by kind. 0: run on start; what it does is not known yet, so it does nothing. 3:
 * after the Overpass server changed, forgets the old server's budget and cooldown.
 */
public final class PackCacheCleaner extends SuspendLambdaBase implements Function2 {
    public final SyncContext container;
    public final int kind;

    public PackCacheCleaner(SyncContext container, Continuation completion, int kind) {
        super(2, completion);
        this.container = container;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PackCacheCleaner(this.container, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PackCacheCleaner) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.kind == 3) {
            ((RateLimiter) this.container.overpassClient.second).reset();
        }
        return Unit.INSTANCE;
    }
}
