package unnamed;

/**
 * A node's measure policy: how its NodeLayout places the children. mode: 0 Box (a frame), 1 Row
 * (a horizontal line), 2 Column (a vertical line). alignment is the Box content alignment, or the
 * cross-axis alignment of a Row/Column (an Alignment or a Gravity int).
 */
public class BoxRowColumnMeasurePolicy {
    public static final int BOX = 0;
    public static final int ROW = 1;
    public static final int COLUMN = 2;

    public final int mode;
    public final Arrangement arrangement;
    public final Object alignment;
    /** Box's propagateMinConstraints: children are at least as big as the box. */
    public final boolean propagateMin;

    public BoxRowColumnMeasurePolicy(int mode, Arrangement arrangement, Object alignment, boolean propagateMin) {
        this.mode = mode;
        this.arrangement = arrangement == null ? Arrangement.a : arrangement;
        this.alignment = alignment;
        this.propagateMin = propagateMin;
    }
}
