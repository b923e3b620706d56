package unnamed

private suspend fun clearCache(model: GameViewModel): Any? {
    val cache = model.appContainer
    cache.clear()
    return Unit
}
private suspend fun clearCacheOnIo(model: GameViewModel): Any? {
    val cache = model.appContainer
    val dispatcher = MainDispatcher.instance
    // Suspends until the job completes on the default dispatcher.
    Coroutines.withContext(DefaultDispatcher.instance, PhotoRedateJob(cache, null))
    return Unit
}
