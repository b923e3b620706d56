package unnamed;

/** Kind 1: the import/export section's trailing column (no first-commit body; left empty). f view model. */
public final class a61 implements hf0 {
    public final int kind;
    public GameViewModel f;

    public a61(int kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
