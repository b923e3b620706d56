/*
 * Collection depends on kind. Kind 0 collects the upstream flow in value through a FlowTransformer
 * wired to the downstream collector. Kind 1 runs the suspend block in value against a
 * SafeCollector built from the caller's context. Any other kind combines the flow array in value
 * and emits each result through SuspendingArrayCall.
 */
package unnamed

import androidx.work.impl.constraints.ConstraintsState
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BranchingSuspendable(val kind: Int) : Flow<Any?> {
    var value: Any? = null
    var owner: Any? = null

    /**
     * The primary constructor leaves value null, so collect relies on value being set before it
     * runs.
     */
    constructor(kind: Int, value: Any?, owner: Any?) : this(kind) {
        this.value = value
        this.owner = owner
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val v = value
        when (kind) {
            0 -> {
                val upstream = v as Flow<Any?>
                val transformer = FlowTransformer(0)
                transformer.downstream = collector
                upstream.collect(transformer)
            }
            1 -> {
                val context = coroutineContext
                val holder = SafeCollector(ExecutorKey.main, EmptyCoroutineContext).apply {
                    monoCallback = collector
                    sharedAfterFetch = context
                    // The element count comes from folding the caller's context with
                    // BiFunctionDelegate(19).
                    itemCount = context.fold(0, BiFunctionDelegate(19))
                }
                // The finally closes the holder even when the block throws or collection is
                // cancelled.
                try {
                    (value as suspend (SafeCollector) -> Any?)(holder)
                } finally {
                    holder.close()
                }
            }
            else -> {
                val children = v as Array<Flow<ConstraintsState>>
                val arrayFactory = CollectorArray(2)
                arrayFactory.flows = children
                FlowCombiner.combine(collector, arrayFactory, SuspendingArrayCall()::run, children)
            }
        }
    }
}
