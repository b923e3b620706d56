package unnamed;

/** Compose foundation's DefaultScrollableState: whether a scroll runs, its MutatorMutex and its scope. */
public class ScrollState {
    public MutableState scrollInProgress = new ha1(false);
    public Object mutatorLock;
    public Object scrollScope;
}
