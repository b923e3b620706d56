package unnamed

/** The coroutine context the map's gesture loop (PlaybackStateLambda variant 0) checks for isActive. */
typealias hw = kotlin.coroutines.CoroutineContext
