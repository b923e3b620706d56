package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

/**
 * SessionMutex.withSessionCancellingPrevious's body: the new session (the initializer's request and owner) replaces
 * the one in [holder], whose job is cancelled first, and [session] runs on it.
 */
@Suppress("UNCHECKED_CAST")
class SuspendLambda11<R>(
    val initializer: BranchingSuspendable,
    val holder: AtomicReference<Any?>?,
    val session: Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> R {
    override suspend fun invoke(scope: CoroutineScope): R {
        val current = scope.coroutineContext.job to initializer
        (holder?.getAndSet(current) as Pair<Job, Any?>?)?.first?.cancelAndJoin()
        try {
            return (session as suspend (Any?) -> R)(initializer)
        } finally {
            holder?.compareAndSet(current, null)
        }
    }
}
