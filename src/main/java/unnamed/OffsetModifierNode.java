package unnamed;

/** Foundation's OffsetNode: moves its layout by x, y (mirrored in RTL when rtlAware). */
public final class OffsetModifierNode extends ModifierNode {
    public float x;
    public float y;
    public boolean rtlAware;
}
