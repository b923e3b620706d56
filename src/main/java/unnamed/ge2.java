package unnamed;

/** The modifier node MergeableState makes: its source, owner, key and parent, and the derived state over it. */
public final class ge2 extends ModifierNode {
    public nt0 u;
    public if2 v;
    public jf2 w;
    public tv x;
    public a92 z;
    public ot1 A;
}
