package unnamed;

/** The long-press wait's result Success (the press lasted). */
public final class k21 {
    public static final k21 a = new k21();

    private k21() {
    }
}
