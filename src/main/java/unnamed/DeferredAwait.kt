package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred

/**
 * await for the hand-written state machines, which pass their own continuation: returns
 * COROUTINE_SUSPENDED or the value, and resumes [completion] later when it suspended.
 */
@Suppress("UNCHECKED_CAST")
fun Deferred<*>.await(completion: Continuation<*>): Any? =
    (suspend { await() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
