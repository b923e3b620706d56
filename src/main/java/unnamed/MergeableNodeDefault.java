package unnamed;

/** The default value MergeableState's node starts with (MergeableStateNode.A). */
public final class MergeableNodeDefault {
    public static final MergeableNodeDefault e = new MergeableNodeDefault();
}
