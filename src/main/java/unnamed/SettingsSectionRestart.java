/*
 * Reruns one of three settings sections that need only the view model f when the composer restarts
 * that section's scope; kind picks the section.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart blocks of the view-model-only sections: 3 offline maps, 4 recording, 5 Nextcloud backup. */
public final class SettingsSectionRestart implements Function2<Object, Object, Object> {
    public final int kind;
    public GameViewModel f;

    public SettingsSectionRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // The flags are built from 1 alone, not from any bits the caller had, so every rerun
        // starts from the same changed value.
        int flags = Animate.updateChangedFlags(1);
        switch (kind) {
            case 3:
                SettingsSections.showOfflineMapSettings(f, c, flags);
                break;
            case 4:
                SettingsSections.showRecordingSection(f, c, flags);
                break;
            // Any kind other than 3 or 4, not only 5, lands here and composes the Nextcloud backup
            // section.
            default:
                SettingsSections.showNextcloudBackupSettings(f, c, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
