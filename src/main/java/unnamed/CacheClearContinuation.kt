package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun clearCache(model: GameViewModel): Any? {
    val cache = model.appContainer
    cache.clear()
    return Unit
}
private suspend fun clearCacheOnIo(model: GameViewModel): Any? {
    val cache = model.appContainer
    val dispatcher = Dispatchers.Main
    // Suspends until the job completes on the default dispatcher.
    withContext(Dispatchers.Default) { PhotoRedateJob().redatePhotos(cache) }
    return Unit
}

/**
 * GameViewModel's two start-up jobs in its viewModelScope, by kind: 0 the container's clear(),
 * 1 the one-time re-dating of landmark photos from their files. A suspend function type as
 * supertype, so launch runs it as the Function2 GameViewModel hands over.
 */
class CacheClearContinuation(
    @JvmField val model: GameViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) clearCache(model) else clearCacheOnIo(model)
    }
}
