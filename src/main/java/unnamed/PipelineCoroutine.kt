package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.ScopeHolder as Emitter2
import unnamed.AwaitPointerEventScope as Context2

class PipelineCoroutine(
    private val scope: CoroutineScope,
    private val emitter: Emitter2,
    private val block: Function1<*, *>,
    private val handler: Function1<*, *>,
    private val transform: Function3<*, *, *, *>,
    private val finalizer: Function1<*, *>,
) {
    suspend fun Context2.run() {
        // Delegates to handlePointerInput, passing the stored scope, emitter and callbacks
        // unchanged.
        handlePointerInput(scope, emitter, block, handler, transform, finalizer)
    }
}
