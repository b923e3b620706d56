package unnamed;

/** Restart block of SettingsSections.showToggleRow. */
public final class l42 implements gf0 {
    public String e;
    public boolean f;
    public cf0 g;

    @Override
    public Object g(Object composer, Object changed) {
        SettingsSections.showToggleRow(e, f, g, (zf0) composer, Animate.updateChangedFlags(7));
        return kotlin.Unit.INSTANCE;
    }
}
