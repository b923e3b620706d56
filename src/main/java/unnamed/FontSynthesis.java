package unnamed;

/** Compose's FontSynthesis boxed: a is the flags (65535 All). */
public final class FontSynthesis {
    public final int a;

    private FontSynthesis(int value) {
        this.a = value;
    }

    public static FontSynthesis box(int value) {
        return new FontSynthesis(value);
    }
}
