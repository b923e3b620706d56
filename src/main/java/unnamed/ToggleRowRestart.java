package unnamed;

/** Restart block of SettingsSections.showToggleRow. */
public final class ToggleRowRestart implements ShortNamedFunction2 {
    public String e;
    public boolean f;
    public AppFunction1 g;

    @Override
    public Object g(Object composer, Object changed) {
        SettingsSections.showToggleRow(e, f, g, (ComposerImpl) composer, Animate.updateChangedFlags(7));
        return kotlin.Unit.INSTANCE;
    }
}
