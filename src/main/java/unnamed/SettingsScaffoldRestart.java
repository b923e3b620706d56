package unnamed;

/** Restart block of SettingsSections.showSettingsScaffold; n the caller's changed bits. */
public final class SettingsScaffoldRestart implements ShortNamedFunction2 {
    public GameViewModel e;
    public NoArgFunction f;
    public NoArgFunction g;
    public NoArgFunction h;
    public NoArgFunction i;
    public NoArgFunction j;
    public NoArgFunction k;
    public NoArgFunction l;
    public NoArgFunction m;
    public int n;

    @Override
    public Object g(Object composer, Object changed) {
        SettingsSections.showSettingsScaffold(e, f, g, h, i, j, k, l, m, (ComposerImpl) composer, Animate.updateChangedFlags(n | 1));
        return kotlin.Unit.INSTANCE;
    }
}
