package unnamed;

/** The app theme's typography local. */
public final class gk2 {
    public static final l92 c = l92.of(qc0.DEFAULT);

    private gk2() {
    }
}
