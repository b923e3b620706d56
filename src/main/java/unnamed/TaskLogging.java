package unnamed;

import java.util.logging.Logger;

/** OkHttp's TaskLogger. */
public final class TaskLogging {
    private TaskLogging() {
    }

    public static void log(Logger logger, QueuedTask task, TaskQueue queue, String message) {
        logger.fine(message + ": " + task.name);
    }

    /** A duration in ns as OkHttp prints it, in s, ms or µs. */
    public static String formatDuration(long ns) {
        if (ns >= 1_000_000_000L || ns <= -1_000_000_000L) {
            return (ns + 500_000_000L) / 1_000_000_000L + " s";
        }
        if (ns >= 1_000_000L || ns <= -1_000_000L) {
            return (ns + 500_000L) / 1_000_000L + " ms";
        }
        return (ns + 500L) / 1_000L + " µs";
    }
}
