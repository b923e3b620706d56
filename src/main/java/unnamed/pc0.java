package unnamed;

/** The app theme's spacing local. */
public final class pc0 {
    public static final l92 a = l92.of(oc0.DEFAULT);

    private pc0() {
    }
}
