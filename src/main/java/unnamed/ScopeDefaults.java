package unnamed;

/** A defaults holder that DispatchFunction 0 only reads so that it is initialised. */
public final class ScopeDefaults {
    public static final StyleValue standard = new StyleValue();

    private ScopeDefaults() {
    }
}
