package unnamed;

/** Compose's AndroidCompositionLocals. */
public final class AndroidLocals {
    /** LocalContext: the composition always provides it, so a read without it is an error. */
    public static final LocalKey context = new LocalKey(scope -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    private AndroidLocals() {
    }
}
