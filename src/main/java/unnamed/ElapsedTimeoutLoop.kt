package unnamed

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The logging batch's flushes as suspend lambdas (launch, withContext), by kind: 0 and 1 flush
 * once (after a stream failure, at the end), 2 is the periodic flush.
 */
class ElapsedTimeoutLoop(private val state: LocationBatch, completion: Continuation<*>?, private val kind: Int) : RawResultSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? = (p(continuation as Continuation<*>, scope) as ElapsedTimeoutLoop).r(Unit)

    override fun p(completion: Continuation<*>?, value: Any?): Continuation<*> = ElapsedTimeoutLoop(state, completion, kind)

    /** Runs invoke() below with this lambda as its completion: label 1 is its result coming back. */
    override fun r(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        if (label != 0) return result
        label = 1
        return (suspend { invoke() }).startCoroutineUninterceptedOrReturn(this)
    }

    suspend operator fun invoke() {
        when (kind) {
            // Kinds 0 and 1 both flush once and return.
            0 -> state.flushPendingEvents()
            1 -> state.flushPendingEvents()
            else -> {
                // Every 90 s, flush once at least 90 s of elapsed realtime have passed since startedAt.
                delay(90_000L)
                // This never returns on its own, and cancelling the coroutine at delay ends it.
                while (true) {
                    val elapsed = SystemClock.elapsedRealtime() - state.startedAt
                    if (elapsed >= 90_000L) state.flushPendingEvents()
                    delay(90_000L)
                }
            }
        }
    }
}
