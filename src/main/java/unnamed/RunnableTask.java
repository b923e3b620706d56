/*
 * Wraps a Runnable as a BaseTask whose run calls it directly, so its exceptions reach the caller.
 */
package unnamed;

// Task to run a common Runnable.
public final class RunnableTask extends BaseTask {
    /**
     * run and toString both dereference this field, so it must be set before either is called.
     */
    public Runnable runnable;

    @Override
    public final void run() {
        runnable.run();
    }

    @Override
    public final String toString() {
        // Describes the task by the runnable's simple class name, its identity hash, the submit
        // time and a Blocking or Non-blocking label, closed by ']'.
        StringBuilder builder = new StringBuilder("Task[");
        Runnable runnable = this.runnable;
        return StringBuilders.finishWithChar(builder.append(runnable.getClass().getSimpleName()).append('@')
                .append(StreamUtils.identityHash(runnable)).append(", ").append(submitTime)
                .append(", "), blocking ? "Blocking" : "Non-blocking", ']');
    }

    public RunnableTask(long submitTime, boolean blocking) {
        super(submitTime, blocking);
    }
}
