package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

/**
 * join for the hand-written state machines, which pass their own continuation: returns
 * COROUTINE_SUSPENDED or Unit, and resumes [completion] later when it suspended.
 */
fun Job.join(completion: Continuation<*>): Any? =
    callSuspend(completion) { join() }
