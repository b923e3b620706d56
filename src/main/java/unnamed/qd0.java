package unnamed;

/** Compose's FontStyle boxed: a is 0 Normal or 1 Italic. */
public final class qd0 {
    public final int a;

    private qd0(int value) {
        this.a = value;
    }

    public static qd0 a(int value) {
        return new qd0(value);
    }
}
