package unnamed;

/** The modifier node MergeableState makes: its source, owner, key and parent, and the derived state over it. */
public final class MergeableStateNode extends ModifierNode {
    public MergeableStateSource u;
    public MergeableStateOwner v;
    public MergeableStateKey w;
    public MergeableStateParent x;
    public ComposeState z;
    public MergeableNodeDefault A;
}
