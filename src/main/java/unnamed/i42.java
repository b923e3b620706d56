package unnamed;

/** Restart block of SettingsSections.showBackgroundLocationPrompt (0 the early exit, 1 the end). */
public final class i42 implements gf0 {
    public final int kind;
    public boolean f;

    public i42(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        SettingsSections.showBackgroundLocationPrompt(f, (zf0) composer, Animate.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
