package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

/** The app's name for a job in its Kotlin files; Java files name kotlinx's own. */
typealias TaskJob = Job

/**
 * join for the hand-written state machines, which pass their own continuation: returns
 * COROUTINE_SUSPENDED or Unit, and resumes [completion] later when it suspended.
 */
@Suppress("UNCHECKED_CAST")
fun Job.join(completion: AnyContinuation): Any? =
    (suspend { join() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
