package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred

/** The app's name for a deferred result in its Kotlin files; Java files name kotlinx's own. */
typealias PendingAction = Deferred<*>

/**
 * await for the hand-written state machines, which pass their own continuation: returns
 * COROUTINE_SUSPENDED or the value, and resumes [completion] later when it suspended.
 */
@Suppress("UNCHECKED_CAST")
fun Deferred<*>.await(completion: AnyContinuation): Any? =
    (suspend { await() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
