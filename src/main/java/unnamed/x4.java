package unnamed;

/** AndroidCompositionLocals: the host view provides both. */
public final class x4 {
    /** LocalContext. */
    public static final l92 b = new l92(AndroidLocals.context.defaultValue);
    /** LocalView. */
    public static final l92 f = new l92(scope -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });

    private x4() {
    }
}
