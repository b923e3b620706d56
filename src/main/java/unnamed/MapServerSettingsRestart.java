/*
 * Re-runs SettingsSections.showMapServerSettings on the composer it is invoked with, passing the
 * fields f and g set beforehand, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart block of SettingsSections.showMapServerSettings (0 collapsed, 1 expanded). */
public final class MapServerSettingsRestart implements Function2<Object, Object, Object> {
    public final int kind;
    public GameViewModel f;
    public long g;

    public MapServerSettingsRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument is not read; the flags always come from updateChangedFlags(1).
        SettingsSections.showMapServerSettings(f, g, (ComposerImpl) composer, Animate.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
