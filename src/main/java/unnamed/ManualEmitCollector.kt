package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector under the app's short name: k is emit with the continuation passed by hand
 * (declared in Kotlin so that Kotlin callers see k as a plain function).
 */
interface ManualEmitCollector : FlowCollector<Any?> {
    fun k(value: Any?, continuation: Continuation<*>): Any?

    override suspend fun emit(value: Any?) =
        suspendCoroutineUninterceptedOrReturn<Unit> { k(value, it) }
}
