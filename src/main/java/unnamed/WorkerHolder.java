package unnamed;

/** Compose's LegacyPlatformTextInputNode as its localToScreen sees it: the layout coordinates, as state. */
public final class WorkerHolder {
    public final SnapshotMutableStateImpl layoutCoordinates = new SnapshotMutableStateImpl(null);
}
