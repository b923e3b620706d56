/*
 * Reruns SettingsSections.showSettingsScaffold with the view model and the eight click callbacks
 * this block captured, so the composer can recompose that scope by itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of SettingsSections.showSettingsScaffold; n the caller's changed bits. */
public final class SettingsScaffoldRestart implements Function2<Object, Object, Object> {
    public GameViewModel e;
    public Function0<Object> f;
    public Function0<Object> g;
    public Function0<Object> h;
    public Function0<Object> i;
    public Function0<Object> j;
    public Function0<Object> k;
    public Function0<Object> l;
    public Function0<Object> m;
    public int n;

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 1 is ORed into the caller's changed bits n before Animate.updateChangedFlags
        // rewrites them for the rerun.
        SettingsSections.showSettingsScaffold(e, f, g, h, i, j, k, l, m, (ComposerImpl) composer, Animate.updateChangedFlags(n | 1));
        return kotlin.Unit.INSTANCE;
    }
}
