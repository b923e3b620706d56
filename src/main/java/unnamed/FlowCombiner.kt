package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

object FlowCombiner {
    /** kotlinx's combineInternal: transform gets the latest value of every flow once each has one (arrayFactory is the library's own). */
    suspend inline fun <reified T> combine(
        collector: FlowCollector<Any?>,
        arrayFactory: () -> Array<*>?,
        crossinline transform: suspend (FlowCollector<T>, Array<T>) -> Unit,
        flows: Array<Flow<T>>,
    ) = collector.emitAll(combineTransform(*flows) { transform(this, it) })
}
