/*
 * Sends each emitted value to source as an IndexedValue tagged with priority, then yields so other
 * coroutines can run between sends.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class SuspendDispatcher : FlowCollector<Any?> {
    lateinit var source: FlowSource
    var priority: Int = 0

    override suspend fun emit(value: Any?) {
        source.send(IndexedValue(priority, value))
        yield()
    }
}
