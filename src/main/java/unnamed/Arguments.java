package unnamed;

/** The argument check of the app's ZXing copy; it always throws, as ZXing does, without a message. */
public final class Arguments {
    private Arguments() {
    }

    public static void fail() {
        throw new IllegalArgumentException();
    }
}
