package unnamed;

/** Restart block of SettingsSections.showSettingsScaffold; n the caller's changed bits. */
public final class b42 implements gf0 {
    public GameViewModel e;
    public re0 f;
    public re0 g;
    public re0 h;
    public re0 i;
    public re0 j;
    public re0 k;
    public re0 l;
    public re0 m;
    public int n;

    @Override
    public Object g(Object composer, Object changed) {
        SettingsSections.showSettingsScaffold(e, f, g, h, i, j, k, l, m, (zf0) composer, Animate.updateChangedFlags(n | 1));
        return kotlin.Unit.INSTANCE;
    }
}
