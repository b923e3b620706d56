package unnamed;

/** A defaults holder. DispatchFunction 10 only reads baseline so that it is initialised; its value is not known. */
public final class Dimensions {
    public static final float baseline = 0.0F;

    private Dimensions() {
    }
}
