/*
 * Coroutine body that, when run in a CoroutineScope, launches two sibling coroutines in that
 * scope. The first is a TaskLambda built from owner, repository and mapper. The second is a
 * MultiTaskSuspendLambda built from owner and source. invoke follows the create-then-invokeSuspend
 * pattern: a fresh instance captures the scope and then runs once. The Job of the second launch is
 * the returned result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class CollectorSuspendLambda extends SuspendLambdaBase implements Function2 {
    public final Mapper mapper;
    public final DataStore owner;
    public final Repository repository;
    public Object coroutineScope;
    public final StoreKey source;

    public CollectorSuspendLambda(DataStore owner, Repository repository, Mapper mapper, StoreKey source, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.repository = repository;
        this.mapper = mapper;
        this.source = source;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // create builds a new instance bound to the given continuation, so each invocation gets
        // its own coroutineScope field.
        return ((CollectorSuspendLambda) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation cont, Object coroutineScope) {
        CollectorSuspendLambda scopeLambda = new CollectorSuspendLambda(this.owner, this.repository, this.mapper, this.source, cont);
        scopeLambda.coroutineScope = coroutineScope;
        return scopeLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the incoming result holds a failure, it is rethrown before anything is launched.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.coroutineScope;
        // The first launch is not awaited, so both coroutines run concurrently in the same scope.
        Coroutines.launch(scope, null, null, new TaskLambda(this.owner, this.repository, this.mapper, null, 6), 3);
        return Coroutines.launch(scope, null, null, new MultiTaskSuspendLambda(this.owner, this.source, null, 7), 3);
    }
}
