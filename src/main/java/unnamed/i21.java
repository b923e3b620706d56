package unnamed;

/** The long-press wait's result Canceled. */
public final class i21 {
    public static final i21 a = new i21();

    private i21() {
    }
}
