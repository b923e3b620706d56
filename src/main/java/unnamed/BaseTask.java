package unnamed;

/** kotlinx.coroutines.scheduling's Task: a runnable with its submit time and blocking flag. */
public abstract class BaseTask implements Runnable {
    public long submitTime;
    public boolean blocking;

    public BaseTask(long submitTime, boolean blocking) {
        this.submitTime = submitTime;
        this.blocking = blocking;
    }
}
