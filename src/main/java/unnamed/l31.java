package unnamed;

/** Kind 2: the settings sheet's action slot (a guess: a "Done" button running f, the onAction click). */
public final class l31 implements gf0 {
    public final int kind;
    public re0 f;

    public l31(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        oi.d("Done", f, x52.a, false, (zf0) composer, 3462);
        return kotlin.Unit.INSTANCE;
    }
}
