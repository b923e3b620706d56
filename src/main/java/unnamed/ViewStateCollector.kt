/*
 * Acts as a coroutine scope that uses delegate's context. Its collect runs a coroutineScope block
 * built from a branching body over state, the pending reference and a cancel block.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext

class ViewStateCollector : CoroutineScope {
    var anchorView: View? = null
    var scope: BackfillDispatch? = null
    lateinit var delegate: CoroutineScope
    var pending: AtomicReference<Any?>? = null
    val registry = InputRegistry()

    override val coroutineContext: CoroutineContext
        get() = delegate.coroutineContext

    /**
     * collect is declared to return Nothing, so it can only end by throwing, which includes
     * cancellation.
     */
    suspend fun collect(state: Any): Nothing {
        val blockBody = BranchingSuspendable(0, state, this)
        val cancelBlock = MultiTaskSuspendLambda(this, null, 3)
        return coroutineScope(SuspendLambda11(blockBody, pending, cancelBlock, null, 11))
    }
}
