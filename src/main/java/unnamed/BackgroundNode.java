package unnamed;

/** Foundation's BackgroundNode: the colour or brush, alpha and shape a background draws. */
public final class BackgroundNode extends ModifierNode {
    public long color;
    public PaintBrush brush;
    public float alpha;
    public RoundedCornerShape shape;
    public long lastSize;
}
