/*
 * Waits briefly, then builds a TileLoader from every constructor argument and runs it on the IO
 * dispatcher, suspending until it finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedLaunchTask(
    val enabled: Boolean,
    val items: List<Any?>,
    val config: FogGrid,
    val source: MutableState,
    val listener: MapCamera,
    val durationMs: Long,
    val anchor: HttpRequest
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The 140 ms delay runs in the caller's context, so cancelling the caller during it skips
        // the load.
        delay(140L)
        withContext(Dispatchers.IO, TileLoader(enabled, items, config, source, listener, durationMs, anchor, null) as suspend CoroutineScope.() -> Unit)
    }
}
