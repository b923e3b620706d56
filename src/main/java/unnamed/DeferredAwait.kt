package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Deferred

/**
 * await for the hand-written state machines, which pass their own continuation: returns
 * COROUTINE_SUSPENDED or the value, and resumes [completion] later when it suspended.
 */
fun Deferred<*>.await(completion: Continuation<*>): Any? =
    callSuspend(completion) { await() }
