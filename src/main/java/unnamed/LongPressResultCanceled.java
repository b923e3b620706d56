package unnamed;

/** The long-press wait's result Canceled. */
public final class LongPressResultCanceled {
    public static final LongPressResultCanceled a = new LongPressResultCanceled();

    private LongPressResultCanceled() {
    }
}
