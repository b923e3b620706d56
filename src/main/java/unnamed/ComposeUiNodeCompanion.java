package unnamed;

/** ComposeUiNode.Companion: the node factory and the setters the inlined Layout code applies. */
public final class ComposeUiNodeCompanion {
    /** The layout node: a view laying out as Box, Row or Column by its measure policy. */
    public static final NodeViewFactory b = NodeLayout::new;
    public static final ComposeUiNodeSetter c = new ComposeUiNodeSetter(0);
    public static final ComposeUiNodeSetter d = new ComposeUiNodeSetter(1);
    public static final ComposeUiNodeSetter e = new ComposeUiNodeSetter(2);
    public static final ComposeUiNodeSetter f = new ComposeUiNodeSetter(3);
    public static final NodeInitSetter g = new NodeInitSetter(4);

    private ComposeUiNodeCompanion() {
    }

    /** SetCompositeKeyHash under the name MapScreen calls. */
    public static ComposeUiNodeSetter a() {
        return f;
    }

    /** SetModifier under the name MapScreen calls. */
    public static ComposeUiNodeSetter b() {
        return c;
    }
}
