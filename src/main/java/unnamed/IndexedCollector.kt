package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/** One flow's collector in a combine: sends each value with its flow's index into the latch. */
class IndexedCollector : FlowCollector<Any?> {
    var latch: SendChannel<Any?>? = null
    var index = 0

    override suspend fun emit(value: Any?) {
        latch!!.send(IndexedValue(index, value))
    }
}
