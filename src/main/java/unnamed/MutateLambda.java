/*
 * Adapts a mutate block to a two-argument function. invoke ignores the coroutine scope it is
 * handed and runs task on the scope given at construction. It passes the caller's continuation
 * straight through, so task can suspend into it and its result returns unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** MutatorMutex.mutateWith's block: runs task on the scroll scope (the stand-in has no competing mutation). */
public final class MutateLambda implements Function2<Object, Object, Object> {
    public final MutationPriority priority;
    public final Object lock;
    public final TaskLambda task;
    public final Object scope;

    public MutateLambda(MutationPriority priority, Object lock, TaskLambda task, Object scope, Continuation completion) {
        this.priority = priority;
        this.lock = lock;
        this.task = task;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return task.invoke(scope, continuation);
    }
}
