package unnamed

/** A value computed once on first use: kotlin's synchronized lazy under the app's name. */
class WorkerRunner(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
