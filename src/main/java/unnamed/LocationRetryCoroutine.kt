package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The logging flow's retryWhen predicate, a suspend (collector, cause, attempt) lambda: run below
 * with the continuation it is given.
 */
class LocationRetryCoroutine(private val source: LocationBatch, completion: Continuation<*>?) : RawResultSuspendLambda(4, completion), Function4<Any?, Any?, Any?, Any?, Any?> {
    private var cause: Throwable? = null
    private var attempt = 0L
    private var label = 0

    override fun invoke(collector: Any?, cause: Any?, attempt: Any?, continuation: Any?): Any? {
        val lambda = p(continuation as Continuation<*>, collector) as LocationRetryCoroutine
        lambda.cause = cause as Throwable
        lambda.attempt = attempt as Long
        return lambda.r(Unit)
    }

    override fun p(completion: Continuation<*>?, value: Any?): Continuation<*> = LocationRetryCoroutine(source, completion)

    /** Runs run() below with this lambda as its completion: label 1 is its result coming back. */
    override fun r(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        if (label != 0) return result
        label = 1
        return (suspend { run(cause, attempt) }).startCoroutineUninterceptedOrReturn(this)
    }

    suspend fun run(cause: Throwable?, attempt: Long): Boolean {
        Log.w("FoggyLogging", "location stream failed (attempt $attempt), retrying", cause)
        suspendCoroutineUninterceptedOrReturn<Any?> { CoroutineBuilders.withContext(Dispatchers.IO, ElapsedTimeoutLoop(source, null, 0), it) }
        delay(5000L)
        // Always returns true, so every failure is retried after a five-second pause.
        return true
    }
}
