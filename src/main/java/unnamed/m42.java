package unnamed;

/** Restart block of SettingsSections.showMapServerSettings (0 collapsed, 1 expanded). */
public final class m42 implements gf0 {
    public final int kind;
    public GameViewModel f;
    public long g;

    public m42(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        SettingsSections.showMapServerSettings(f, g, (zf0) composer, Animate.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
