package unnamed;

/** Compose foundation's DefaultScrollableState: whether a scroll runs, its MutatorMutex and its scope. */
public class ScrollState {
    public MutableState scrollInProgress = new SnapshotMutableStateImpl(false);
    public Object mutatorLock;
    public Object scrollScope;

    public boolean isScrollInProgress() {
        return (Boolean) scrollInProgress.getValue();
    }

    /** ScrollableState's defaults: the stand-in does not track the ends. */
    public boolean canScrollForward() {
        return true;
    }

    public boolean canScrollBackward() {
        return true;
    }
}
