package unnamed;

/** A lazy initialiser picked by kind; no kind has a known value, so it gives null. */
public final class Provider implements NoArgFunction {
    public final int kind;

    public Provider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return null;
    }
}
