/*
 * Runs one of three tasks, chosen by variant, against the object in target; target must be set,
 * and be of the matching type, before run. Variant 0 replays a scroll container's last motion
 * event as a move or hover move. Variant 1 takes a pending LiveData value on the main thread,
 * makes it current and walks the observer map. Any other variant works as a task-queue worker: it
 * runs tasks until the runner hands back none, renaming the thread for each task and restoring the
 * name on exit. Any throwable escaping run is rethrown without being wrapped, through sneakyThrow.
 */
package unnamed;

import android.os.Looper;
import android.view.MotionEvent;

import java.lang.invoke.VarHandle;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class MultiTaskRunnable implements Runnable {

    public Object target;
    public final int variant;

    public MultiTaskRunnable(final int variant) {
        this.variant = variant;
    }

    @Override
    public final void run() {
        try {
            switch (this.variant) {
                case 0: {
                    final ScrollContainerView scrollContainerView = (ScrollContainerView) this.target;
                    // Removes any other queued posts of this runnable, so one posting yields at
                    // most one replay.
                    scrollContainerView.removeCallbacks(this);
                    final MotionEvent lastEvent = scrollContainerView.lastMotionEvent;
                    if (lastEvent != null) {
                        final int actionMasked = lastEvent.getActionMasked();
                        // Replays the last event unless the pointer has left or been lifted
                        if (actionMasked != 10 && actionMasked != 1) {
                            // The action codes are the standard MotionEvent constants. HOVER_MOVE
                            // (7) and HOVER_ENTER (9) are resent as HOVER_MOVE (7); everything
                            // else, such as DOWN (0) or MOVE (2), is resent as MOVE (2). The
                            // stored time is used, not the current one.
                            scrollContainerView.sendMotionEvent(lastEvent, actionMasked != 7 && actionMasked != 9 ? 2 : 7, scrollContainerView.lastMotionTime, false);
                        }
                    }
                    return;
                }
                case 1: {
                    Object pending;
                    // Reads and replaces the pending field d under the lock object a. A second run
                    // of this task therefore reads LiveData.h instead of the same value again.
                    synchronized (((LiveData) this.target).a) {
                        pending = ((LiveData) this.target).d;
                        ((LiveData) this.target).d = LiveData.h;
                    }
                    final LiveData liveData = (LiveData) this.target;
                    MainThreadExecutor.getInstance().delegate.getClass();
                    // Only the main thread may set the value. Any other thread hits illegalState
                    // with the quoted message instead.
                    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                        liveData.c = pending;
                        // Field e marks a dispatch in progress. A nested arrival while e is set
                        // only raises f, and the do-while loop repeats the whole pass while f is
                        // true, so observers are walked again after each nested change.
                        if (!liveData.e) {
                            liveData.e = true;
                            do {
                                liveData.f = false;
                                final ObserverMap observers = liveData.b;
                                observers.getClass();
                                final ObserverIterator iterator = new ObserverIterator();
                                iterator.map = observers;
                                iterator.beforeStart = true;
                                // The fence orders the iterator's field writes before the iterator
                                // is registered in the map's iterators table.
                                VarHandle.storeStoreFence();
                                observers.iterators.put(iterator, Boolean.FALSE);
                                if (iterator.hasNext()) {
                                    ((Map.Entry) iterator.next()).getValue().getClass();
                                    CoroutineError.fail();
                                    return;
                                }
                            } while (liveData.f);
                            // Clears e only after a pass finishes with f still false.
                            liveData.e = false;
                            return;
                        }
                        liveData.f = true;
                    } else {
                        CoroutineError.illegalState("Cannot invoke setValue on a background thread");
                    }
                    return;
                }
                default: {
                    final TaskQueueRunner runner = (TaskQueueRunner) this.target;
                    QueuedTask task;
                    synchronized (runner) {
                        // Counts this worker as active and takes its first task under the runner's
                        // lock. A null task returns at once, leaving the thread name untouched.
                        runner.activeCount++;
                        task = runner.awaitNext();
                    }
                    if (task != null) {
                        final Thread thread = Thread.currentThread();
                        // Keeps the worker's own name. Each task renames the thread, and every
                        // exit path below restores this name.
                        final String name = thread.getName();
                        while (true) {
                            final QueuedTask current = task;
                            Throwable failure;
                            // Any throwable raised inside this block jumps to the cleanup after
                            // it, with failure set. Normal flow either continues the loop or
                            // returns.
                            failed: {
                                Logger logger;
                                TaskQueue queue;
                                boolean loggable;
                                long startTime;
                                try {
                                    thread.setName(current.name);
                                    logger = ((TaskQueueRunner) this.target).logger;
                                    queue = current.queue;
                                    queue.getClass();
                                    // Timing and log lines happen only when FINE is loggable;
                                    // otherwise startTime is set to -1 and never read.
                                    loggable = logger.isLoggable(Level.FINE);
                                    if (loggable) {
                                        startTime = System.nanoTime();
                                        TaskLogging.log(logger, current, queue, "starting");
                                    } else {
                                        startTime = -1L;
                                    }
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                long delay;
                                try {
                                    // The long that runOnce returns is passed to afterRun together
                                    // with true once the run completes.
                                    delay = current.runOnce();
                                } catch (Throwable t) {
                                    // If the task throws, a "failed a run" line with the elapsed
                                    // time is logged first. If that logging itself throws, the
                                    // logging error replaces the task's throwable as failure.
                                    if (loggable) {
                                        try {
                                            TaskLogging.log(logger, current, queue,
                                                    "failed a run in " + TaskLogging.formatDuration(System.nanoTime() - startTime));
                                        } catch (Throwable t2) {
                                            failure = t2;
                                            break failed;
                                        }
                                    }
                                    failure = t;
                                    break failed;
                                }
                                if (loggable) {
                                    try {
                                        TaskLogging.log(logger, current, queue, "finished run in " + TaskLogging.formatDuration(System.nanoTime() - startTime));
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failed;
                                    }
                                }
                                try {
                                    final TaskQueueRunner owner = (TaskQueueRunner) this.target;
                                    // afterRun and fetching the next task share one synchronized
                                    // block, so code that also locks the runner cannot run between
                                    // them.
                                    synchronized (owner) {
                                        TaskQueueRunner.afterRun(owner, current, delay, true);
                                        task = owner.awaitNext();
                                    }
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                // No further task ends the loop normally, after the thread name is
                                // restored.
                                if (task == null) {
                                    thread.setName(name);
                                    return;
                                }
                                continue;
                            }
                            try {
                                final TaskQueueRunner owner = (TaskQueueRunner) this.target;
                                synchronized (owner) {
                                    // A failed task is reported to afterRun with -1 and false in
                                    // place of the returned long and true.
                                    TaskQueueRunner.afterRun(owner, current, -1L, false);
                                }
                                // An InterruptedException is not rethrown; the thread's interrupt
                                // flag is set again and the worker returns. Any other throwable is
                                // rethrown after the name is restored.
                                if (!(failure instanceof InterruptedException)) {
                                    throw failure;
                                }
                                Thread.currentThread().interrupt();
                            } catch (Throwable t) {
                                thread.setName(name);
                                throw t;
                            }
                            thread.setName(name);
                            return;
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables alike, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged and
        // no RuntimeException is ever returned. The caller's throw only satisfies flow analysis.
        throw (T) thrown;
    }
}
