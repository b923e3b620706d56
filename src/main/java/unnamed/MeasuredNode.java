package unnamed;

/** Compose's LookaheadDelegate: measures for a layout node and keeps the last measure result. */
public abstract class MeasuredNode extends Placeable {
    public final LayoutNode layoutNode;
    public Object measureResult;

    public MeasuredNode(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public abstract int measureMin(int width);

    public abstract int measureMax(int width);

    public abstract int measureIntrinsic(int height);

    public abstract int measureAlt(int width);

    public abstract Placeable constrain(long constraints);

    public abstract int measureCached(ViewWrapper line);

    public static void setResult(MeasuredNode node, Object result) {
        node.measureResult = result;
    }

    /** The stand-in's constraints need no checks of their own (LayoutDelegate's Constraints.validate). */
    public static void validate(long constraints) {
    }
}
