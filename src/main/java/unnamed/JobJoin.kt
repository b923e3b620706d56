package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

/**
 * join for the hand-written state machines, which pass their own continuation: returns
 * COROUTINE_SUSPENDED or Unit, and resumes [completion] later when it suspended.
 */
@Suppress("UNCHECKED_CAST")
fun Job.join(completion: Continuation<*>): Any? =
    (suspend { join() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
