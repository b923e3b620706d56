package unnamed;

/** ComposeUiNode.Companion: the node factory and the setters the inlined Layout code applies. */
public final class fs {
    /** The layout node: a view laying out as Box, Row or Column by its measure policy. */
    public static final ct b = NodeLayout::new;
    public static final t9 c = new t9(0);
    public static final t9 d = new t9(1);
    public static final t9 e = new t9(2);
    public static final t9 f = new t9(3);
    public static final c4 g = new c4(4);

    private fs() {
    }

    /** SetCompositeKeyHash under the name MapScreen calls. */
    public static t9 a() {
        return f;
    }

    /** SetModifier under the name MapScreen calls. */
    public static t9 b() {
        return c;
    }
}
