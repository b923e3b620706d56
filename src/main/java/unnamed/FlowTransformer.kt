package unnamed

import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.flow.FlowCollector

/** Flow collectors, merged: kind 0 passes values on to downstream, 6 reports each state of spec to listener. */
class FlowTransformer(@JvmField val kind: Int) : FlowCollector<Any?> {
    @JvmField var downstream: FlowCollector<Any?>? = null
    @JvmField var listener: PairConsumer? = null
    @JvmField var spec: WorkSpec? = null

    override suspend fun emit(value: Any?) {
        if (kind == 6) listener!!.accept(spec, value as ConstraintsState) else downstream!!.emit(value)
    }
}
