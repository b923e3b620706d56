package unnamed;

/** Restart block of SettingsSections.showImportExportSection (kind 2). */
public final class al1 implements gf0 {
    public final int kind;
    public GameViewModel f;
    public re0 g;
    public re0 h;
    public re0 i;
    public re0 j;

    public al1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        SettingsSections.showImportExportSection(f, g, h, i, j, (zf0) composer, Animate.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
