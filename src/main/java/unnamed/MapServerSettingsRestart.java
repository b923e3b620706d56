package unnamed;

/** Restart block of SettingsSections.showMapServerSettings (0 collapsed, 1 expanded). */
public final class MapServerSettingsRestart implements ShortNamedFunction2 {
    public final int kind;
    public GameViewModel f;
    public long g;

    public MapServerSettingsRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        SettingsSections.showMapServerSettings(f, g, (ComposerImpl) composer, Animate.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
