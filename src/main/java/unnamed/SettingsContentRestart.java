package unnamed;

/** Restart blocks: 0 SettingsSections.showSettingsContent (f, g onDismiss, h onAction), 1 showBadgePacksSection (f, g onAddPack, h onSyncPacks). */
public final class SettingsContentRestart implements ShortNamedFunction2 {
    public final int kind;
    public GameViewModel f;
    public NoArgFunction g;
    public NoArgFunction h;

    public SettingsContentRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        if (kind == 0) {
            SettingsSections.showSettingsContent(f, g, h, (ComposerImpl) composer, Animate.updateChangedFlags(1));
        } else {
            SettingsSections.showBadgePacksSection(f, g, h, (ComposerImpl) composer, Animate.updateChangedFlags(1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
