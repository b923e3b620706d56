package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Start-up job of the container: reads the installed packs. The map-download schedule that
 * SyncContext.refresh applies is already set by FoggyApp.onCreate, so it is not applied again.
 */
public final class RefreshJob extends SuspendLambdaBase implements Function2 {
    public final SyncContext container;

    public RefreshJob(SyncContext container, Continuation completion) {
        super(2, completion);
        this.container = container;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new RefreshJob(this.container, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((RefreshJob) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.container.refreshPacks();
        return Unit.INSTANCE;
    }
}
