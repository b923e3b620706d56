package unnamed;

/**
 * A backup run that did not finish (BackupTask's outcome). retryable is false for permanent
 * errors (a 4xx other than 408 and 429), so BackupWorker stops retrying them.
 */
public final class BackupFailed {
    public final String message;
    public final boolean retryable;

    public BackupFailed(String message, boolean retryable) {
        this.message = message;
        this.retryable = retryable;
    }

    @Override
    public String toString() {
        return "BackupFailed(message=" + message + ", retryable=" + retryable + ")";
    }
}
