package unnamed;

import java.util.ArrayList;
import java.util.logging.Logger;

/** OkHttp's TaskRunner: its worker threads (MultiTaskRunnable) take the due tasks, under its lock. */
public final class TaskQueueRunner {
    public final Logger logger = Logger.getLogger(TaskQueueRunner.class.getName());
    public int activeCount;
    public final ArrayList<QueuedTask> scheduled = new ArrayList<>();

    /** The next task once it is due (waiting until then), or null when none is scheduled. */
    public QueuedTask awaitNext() {
        while (!scheduled.isEmpty()) {
            QueuedTask next = scheduled.get(0);
            for (QueuedTask task : scheduled) {
                if (task.nextRunAt < next.nextRunAt) {
                    next = task;
                }
            }
            long wait = next.nextRunAt - System.nanoTime();
            if (wait <= 0) {
                scheduled.remove(next);
                return next;
            }
            try {
                wait(wait / 1_000_000L, (int) (wait % 1_000_000L));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }

    /** A run ended: a task that asked to run again (delay != -1) is scheduled after delay ns. */
    public static void afterRun(TaskQueueRunner runner, QueuedTask task, long delay, boolean completed) {
        runner.activeCount--;
        if (delay != -1L) {
            task.nextRunAt = System.nanoTime() + delay;
            runner.scheduled.add(task);
        }
    }
}
