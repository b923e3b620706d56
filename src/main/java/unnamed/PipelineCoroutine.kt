/*
 * Hands the stored scope, emitter and four callbacks to handlePointerInput, called inside the
 * AwaitPointerEventScope receiver.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PipelineCoroutine(
    private val scope: CoroutineScope,
    private val emitter: ScopeHolder,
    private val block: Function1<*, *>,
    private val handler: Function1<*, *>,
    private val transform: Function3<*, *, *, *>,
    private val finalizer: Function1<*, *>,
) {
    suspend fun AwaitPointerEventScope.run() {
        handlePointerInput(scope, emitter, block, handler, transform, finalizer)
    }
}
