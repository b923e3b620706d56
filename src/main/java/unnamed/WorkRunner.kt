/*
 * Logs the spec id, starts the worker and yields the value of the future that startWork returns,
 * suspending only when that future has not yet completed. Cancelling the waiting coroutine hands
 * the worker and future to a CancelHandler.
 */
package unnamed

import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkerWrapper
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun WorkerWrapper.runWorker(worker: ListenableWorker): Any? {
    val spec = workSpec
    Logger.get().debug(WorkerWrapperTags.TAG, "Starting work for ${spec.id}")
    val inner = worker.startWork()
    // a finished future is read directly (restoring the interrupt flag afterwards) and the
    // cause of an ExecutionException is rethrown; otherwise a listener resumes the coroutine
    val work = inner
    if (work.isDone) {
        var interrupted = false
        try {
            // get is retried after each interrupt; because the future is already done, it returns
            // without blocking.
            while (true) {
                try {
                    return inner.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                }
            }
        } catch (e: ExecutionException) {
            // !! throws NullPointerException if no cause is attached; otherwise the worker's own
            // exception reaches the caller unwrapped.
            throw e.cause!!
        } finally {
            if (interrupted) Thread.currentThread().interrupt()
        }
    }
    return suspendCancellableCoroutine<Any?> { continuation ->
        val listener = FutureResumer(7)
        listener.future = inner
        listener.continuation = continuation
        work.addListener(listener, SameThreadExecutor.INSTANCE)
        val onCancel = CancelHandler(5)
        onCancel.worker = worker
        onCancel.future = inner
        continuation.invokeOnCancellation(onCancel)
    }
}
