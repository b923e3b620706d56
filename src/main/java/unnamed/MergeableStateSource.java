package unnamed;

/** MergeableState's source: the node it is bound to (f) and that node's state (g). */
public final class MergeableStateSource {
    public MergeableStateNode f;
    public Object g;
}
