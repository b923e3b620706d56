package unnamed;

/** The text toolbar's two callbacks (kind 0 and 1) over the toolbar (f) and its data (g). */
public final class i8 {
    public final int kind;
    public p8 f;
    public sd2 g;

    public i8(int kind) {
        this.kind = kind;
    }
}
