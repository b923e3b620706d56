package unnamed;

/** Compose's StateRecord: a state object's value as one snapshot sees it. */
public abstract class StateRecord {
    public long snapshotId;
    public StateRecord next;

    public StateRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }
}
