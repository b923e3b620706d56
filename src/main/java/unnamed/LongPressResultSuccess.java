package unnamed;

/** The long-press wait's result Success (the press lasted). */
public final class LongPressResultSuccess {
    public static final LongPressResultSuccess a = new LongPressResultSuccess();

    private LongPressResultSuccess() {
    }
}
