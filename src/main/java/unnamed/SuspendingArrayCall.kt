package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SuspendingArrayCall {
    suspend fun run(collector: FlowCollector<Element>, args: Array<Element>) {
        // Emits the first non-empty element, or the empty element when all are empty.
        collector.emit(args.firstOrNull { it != EmptyElement.instance } ?: EmptyElement.instance)
    }
}
