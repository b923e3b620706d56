package unnamed;

/** Compose's StateObjectImpl. */
public abstract class SnapshotStateBase {
}
