package unnamed;

/** Compose's Modifier.Node: a node of the modifier chain, with its kind bits and child link. */
public abstract class ModifierNode {
    public final ModifierNode node = this;
    public int kindSet;
    public int childKindSet;
    public ModifierNode child;
    public boolean isAttached;
    public LayoutNode layoutNode;

    public boolean getAttached() {
        return isAttached;
    }
}
