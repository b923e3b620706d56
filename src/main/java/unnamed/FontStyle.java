package unnamed;

/** Compose's FontStyle boxed: a is 0 Normal or 1 Italic. */
public final class FontStyle {
    public final int a;

    private FontStyle(int value) {
        this.a = value;
    }

    public static FontStyle a(int value) {
        return new FontStyle(value);
    }
}
