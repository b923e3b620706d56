package unnamed;

/** A defaults holder. DispatchFunction 3 only reads standard so that it is initialised; its value is not known. */
public final class IntDefaults {
    public static final int standard = 0;
    public static final Integer DEFAULT = 0;

    private IntDefaults() {
    }
}
