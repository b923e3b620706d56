package unnamed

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
    withContext(Dispatchers.Default, PhotoRedateJob(cache, null))
    return Unit
}
