package unnamed;

/** What BackupWorker makes of one backup run: WorkManager's success, retry or failure. */
public enum BackupDecision {
    DONE,
    RETRY,
    GIVE_UP
}
