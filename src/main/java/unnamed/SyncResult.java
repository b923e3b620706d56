package unnamed;

/**
 * An activity-result contract's synchronous answer (AndroidX ActivityResultContract.SynchronousResult):
 * the launcher hands value to the callback at once instead of starting an activity.
 */
public final class SyncResult {
    public final int kind;
    public final Object value;

    public SyncResult(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
