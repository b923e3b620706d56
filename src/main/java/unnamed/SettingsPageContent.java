package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0: the settings sheet's page for the pager's current page (a guess from the tab names and
 * the sections SettingsSections has): General = recording, offline maps, import/export; Backup =
 * Nextcloud; Packs = badge packs; About = credits. f view model, g pager, h spacing, i-n the
 * import track / timeline, export GPX / backup, add pack and sync packs clicks.
 */
public final class SettingsPageContent implements Function2<Object, Object, Object> {
    public final int kind;
    public GameViewModel f;
    public DefaultPagerState g;
    public AppSpacing h;
    public Function0<Object> i;
    public Function0<Object> j;
    public Function0<Object> k;
    public Function0<Object> l;
    public Function0<Object> m;
    public Function0<Object> n;

    public SettingsPageContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        int page = g.page();
        c.startGroup(page);
        switch (page) {
            case 0:
                SettingsSections.showRecordingSection(f, c, 0);
                SettingsSections.showOfflineMapSettings(f, c, 0);
                SettingsSections.showImportExportSection(f, i, j, k, l, c, 0);
                break;
            case 1:
                SettingsSections.showNextcloudBackupSettings(f, c, 0);
                break;
            case 2:
                SettingsSections.showBadgePacksSection(f, m, n, c, 0);
                break;
            default:
                CreditsComposable credits = new CreditsComposable();
                credits.viewModel = f;
                credits.color = AppThemeColorsLocal.a(c);
                SettingsSectionColumns.c(null, credits, c, 0);
                break;
        }
        c.endGroup();
        return kotlin.Unit.INSTANCE;
    }
}
