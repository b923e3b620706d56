package unnamed;

/** MergeableState's source: the node it is bound to (f) and that node's state (g). */
public final class nt0 {
    public ge2 f;
    public Object g;
}
