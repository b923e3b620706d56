package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen

/**
 * Flow operators under the app's names, by kind, applied to source (a Flow or another
 * FlowOperator): 2 is onEach(handler), handler a suspend (value) function; 0 is
 * retryWhen(handler), handler a suspend FlowCollector.(cause, attempt) predicate. collect takes
 * the continuation by hand.
 */
class FlowOperator(@JvmField val kind: Int) {
    @JvmField
    var source: Any? = null

    @JvmField
    var handler: Any? = null

    @Suppress("UNCHECKED_CAST")
    fun flow(): Flow<Any?> {
        val upstream = source.let { if (it is FlowOperator) it.flow() else it as Flow<Any?> }
        return when (kind) {
            2 -> upstream.onEach(handler as suspend (Any?) -> Unit)
            0 -> upstream.retryWhen(handler as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean)
            else -> throw IllegalStateException("Unknown flow operator kind $kind")
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? {
        val flow = flow()
        return (suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
