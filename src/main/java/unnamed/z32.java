package unnamed;

/** Restart blocks: 0 SettingsSections.showSettingsContent (f, g onDismiss, h onAction), 1 showBadgePacksSection (f, g onAddPack, h onSyncPacks). */
public final class z32 implements gf0 {
    public final int kind;
    public GameViewModel f;
    public re0 g;
    public re0 h;

    public z32(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        if (kind == 0) {
            SettingsSections.showSettingsContent(f, g, h, (zf0) composer, Animate.updateChangedFlags(1));
        } else {
            SettingsSections.showBadgePacksSection(f, g, h, (zf0) composer, Animate.updateChangedFlags(1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
