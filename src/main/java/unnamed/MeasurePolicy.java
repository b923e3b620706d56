package unnamed;

/** Compose's LayoutModifierNode: the intrinsic sizes and the measure of a layout. */
public interface MeasurePolicy {
    int minSize(MeasuredNode node, MeasuredNode scope, int width);

    int maxSize(MeasuredNode node, MeasuredNode scope, int width);

    int intrinsicSize(MeasuredNode node, MeasuredNode scope, int height);

    int altSize(MeasuredNode node, MeasuredNode scope, int width);

    Object constrainSize(MeasuredNode node, MeasuredNode scope, long constraints);
}
