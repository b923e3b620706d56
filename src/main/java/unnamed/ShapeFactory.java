package unnamed;

/** The menu's window alignments and its composable-lambda wrapper. */
public final class ShapeFactory {
    public static final ScaleValue startCurve = MapUtils.rangeStart;
    public static final ScaleValue endCurve = MapUtils.rangeEnd;

    private ShapeFactory() {
    }

    /** rememberComposableLambda: the stand-in keeps the captured block itself. */
    public static Object createShape(int key, Object block, Composer composer) {
        return block;
    }
}
