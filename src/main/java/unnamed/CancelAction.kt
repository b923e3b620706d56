package unnamed

/** AndroidPlatformTextInputSession's cancellation: the session started in case 3 ends. */
class CancelAction(val kind: Int, val channel: Any?, val collector: ViewStateCollector) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        collector.registry.activeHandle.set(null)
    }
}
