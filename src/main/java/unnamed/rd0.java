package unnamed;

/** Compose's FontSynthesis boxed: a is the flags (65535 All). */
public final class rd0 {
    public final int a;

    private rd0(int value) {
        this.a = value;
    }

    public static rd0 a(int value) {
        return new rd0(value);
    }
}
