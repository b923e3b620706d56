package unnamed;

/** The text field's label (kind 0) and placeholder (kind 1): the text f. */
public final class x32 implements gf0 {
    public final int kind;
    public String f;

    public x32(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        oi.i(f, null, null, 16L, null, (zf0) composer, 0, 30);
        return kotlin.Unit.INSTANCE;
    }
}
