package unnamed;

/** Compose's SnapshotMutableState: a snapshot state with its equivalence policy (a SnapshotPolicy). */
public interface SnapshotMutableState {
    Object getPolicy();
}
