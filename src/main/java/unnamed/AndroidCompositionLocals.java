/*
 * Two composition locals: b takes its default from AndroidLocals.context, while f has no usable
 * default and throws when read unprovided.
 */
package unnamed;

/** AndroidCompositionLocals: the host view provides both. */
public final class AndroidCompositionLocals {
    /** LocalContext. */
    public static final ProvidableCompositionLocal b = new ProvidableCompositionLocal(AndroidLocals.context.defaultValue);
    /** LocalView. */
    public static final ProvidableCompositionLocal f = new ProvidableCompositionLocal(scope -> {
        // A read of f without a provider fails right away rather than yielding a null view.
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });

    private AndroidCompositionLocals() {
    }
}
