package unnamed;

/** Compose's AnimationState: f the current value's state (the stand-in jumps to targets, so it is the value). */
public final class AnimationState {
    public final SnapshotMutableStateImpl f;

    public AnimationState(Object initialValue) {
        this.f = new SnapshotMutableStateImpl(initialValue);
    }
}
