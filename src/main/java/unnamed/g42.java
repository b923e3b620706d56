package unnamed;

/** The recording section's column content (a guess: no first-commit body): its heading. e view model, f text colour. */
public final class g42 implements hf0 {
    public GameViewModel e;
    public long f;

    @Override
    public Object f(Object scope, Object composer, Object changed) {
        oi.f("Recording", null, null, (zf0) composer, 6, 6);
        return kotlin.Unit.INSTANCE;
    }
}
