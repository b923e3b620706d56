/*
 * Marks the host busy and runs a BackupTask at default priority with a child job of the caller's
 * context, then resumes the queue. The finally clears busy and running and cancels the queue.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ScopedJobRunner(
    private val host: ServiceHost,
    private val lock: TrackingSession,
    private val monitor: TrackingTarget,
    private val timeoutMillis: Long,
) {
    suspend fun CoroutineScope.run() {
        val up: Job = CoroutineUtils.childJob(this.coroutineContext)
        val queue = host.queue
        var cancellation: CancellationException? = null
        try {
            host.busy = true
            host.scroller.runOnDispatcher(MutationPriority.Default, BackupTask(lock, host, monitor, timeoutMillis, up))
            queue.resumeAll()
        } catch (e: CancellationException) {
            // Only a cancellation reaches cancelAll as its cause. Normal completion and other
            // failures pass null.
            cancellation = e
            throw e
        } finally {
            host.busy = false
            queue.cancelAll(cancellation)
            host.running = false
        }
    }
}
