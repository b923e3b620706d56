package unnamed;

/** Compose's MutableTransitionState: the requested visibility and the one currently shown. */
public final class VisibilityState {
    public final MutableState requested;
    public final MutableState visible;

    public VisibilityState(Boolean initial) {
        requested = new SnapshotMutableStateImpl(initial);
        visible = new SnapshotMutableStateImpl(initial);
    }
}
