package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow under the app's short name: a is collect with the continuation passed by hand, so the
 * hand-written state machines can call it. Declared in Kotlin because Kotlin reads a Java
 * instance method ending in a Continuation as a suspend function.
 */
interface ManualCollectFlow : Flow<Any?> {
    fun a(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any?

    override suspend fun collect(collector: FlowCollector<Any?>) =
        suspendCoroutineUninterceptedOrReturn<Unit> { a(collector, it) }
}
