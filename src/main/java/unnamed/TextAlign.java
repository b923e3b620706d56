package unnamed;

/** Compose's TextAlign: 1 left, 2 right, 3 center, 5 start, 6 end. */
public final class TextAlign {
    public final int value;

    private TextAlign(int value) {
        this.value = value;
    }

    public static TextAlign fromValue(int value) {
        return new TextAlign(value);
    }
}
