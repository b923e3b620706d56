/*
 * Packs start, both flags and block into a SuspendLaunchBody and runs it via withContext on the
 * given context, returning the body's result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.launchRequest(
    context: CoroutineContext,
    start: CoroutineStart,
    lazy: Boolean,
    undispatched: Boolean,
    block: suspend () -> Unit,
): Any? {
    val body = SuspendLaunchBody(start, lazy, undispatched, block, null)
    return withContext(context, body)
}
