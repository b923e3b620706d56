/*
 * Emits the first argument that is not EmptyElement.instance, or that instance when none
 * qualifies.
 */
package unnamed

import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.flow.FlowCollector

class SuspendingArrayCall {
    suspend fun run(collector: FlowCollector<ConstraintsState>, args: Array<ConstraintsState>) {
        collector.emit(args.firstOrNull { it != EmptyElement.instance } ?: EmptyElement.instance)
    }
}
