package unnamed

/** The bring-into-view node (Compose ContentInViewNode) with what its animation (ScopedJobRunner) sets and drains. */
abstract class ServiceHost : TrackingController {
    /** isAnimationRunning. */
    @JvmField var busy = false
    @JvmField var running = false
    lateinit var queue: RequestQueue
    lateinit var scroller: ScrollRunner
}

/** Compose ScrollingLogic: runs a scroll block at a mutation priority. */
interface ScrollRunner {
    suspend fun runOnDispatcher(priority: MutationPriority, block: BackupTask)
}
