package unnamed;

/** OkHttp's Task: runOnce returns the delay in ns before it runs again, or -1 for never. */
public abstract class QueuedTask {
    public final String name;
    public TaskQueue queue;
    public long nextRunAt;

    public QueuedTask(String name) {
        this.name = name;
    }

    public abstract long runOnce();
}
