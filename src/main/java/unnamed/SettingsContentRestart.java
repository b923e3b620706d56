/*
 * Re-runs one of two settings composables when a composition restarts it, passing on the stored
 * view model and two callbacks. Kind 0 picks the settings content, and every other kind the
 * badge-pack section.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart blocks: 0 SettingsSections.showSettingsContent (f, g onDismiss, h onAction), 1 showBadgePacksSection (f, g onAddPack, h onSyncPacks). */
public final class SettingsContentRestart implements Function2<Object, Object, Object> {
    public final int kind;
    public GameViewModel f;
    public Function0<Object> g;
    public Function0<Object> h;

    public SettingsContentRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 0) {
            // The incoming changed value is not passed on; each call gets updateChangedFlags(1)
            // instead, along with the composer the restart supplies.
            SettingsSections.showSettingsContent(f, g, h, (ComposerImpl) composer, Animate.updateChangedFlags(1));
        } else {
            SettingsSections.showBadgePacksSection(f, g, h, (ComposerImpl) composer, Animate.updateChangedFlags(1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
