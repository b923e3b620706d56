package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

/** Lets the action's start (the gesture or menu that triggered it) finish first. */
suspend fun ActionCallback.awaitStart() = yield()

/** Writes a replace request into the store (run on the store's dispatcher). */
class StoreWriteBlock(
    private val store: TextStore,
    private val request: ReplaceRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = store.apply(request)
}
