package unnamed;

/** Restart block of SettingsSections.showImportExportSection (kind 2). */
public final class ImportExportSectionRestart implements ShortNamedFunction2 {
    public final int kind;
    public GameViewModel f;
    public NoArgFunction g;
    public NoArgFunction h;
    public NoArgFunction i;
    public NoArgFunction j;

    public ImportExportSectionRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        SettingsSections.showImportExportSection(f, g, h, i, j, (ComposerImpl) composer, Animate.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
