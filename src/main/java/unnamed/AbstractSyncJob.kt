package unnamed

import kotlinx.coroutines.coroutineScope

abstract class AbstractSyncJob(
    val config: PagerScroller,
    val function: (Any?, Any?) -> Any?,
    var listener: SyncListener,
) {
    @JvmField var running: Boolean = false
    private val channels: ResultSink = ResultSink(19).apply {
        first = StateSlot(0)
        second = StateSlot(0)
    }

    /** Runs [block] in a child scope; [running] is true while it is active. */
    suspend fun execute(block: suspend AbstractSyncJob.() -> Unit) {
        running = true
        // coroutineScope returns only after every child launched by block completes; a failure or
        // cancellation ends the run too.
        try {
            coroutineScope { block(this@AbstractSyncJob) }
        } finally {
            running = false
        }
    }

    companion object {
        fun consumeAll(queue: SyncQueue) {
            val actions = queue.actions
            // Size is read once, so actions added while looping are not performed.
            val size = actions.size
            for (i in 0 until size) {
                (actions[i] as PointerChange).consume()
            }
        }
    }
}
