/*
 * Re-runs the import/export section composable with the view model and four callbacks stored in f
 * through j, using the composer it is invoked with.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of SettingsSections.showImportExportSection (kind 2). */
public final class ImportExportSectionRestart implements Function2<Object, Object, Object> {
    public final int kind;
    public GameViewModel f;
    public Function0<Object> g;
    public Function0<Object> h;
    public Function0<Object> i;
    public Function0<Object> j;

    public ImportExportSectionRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The incoming changed argument is ignored, and the flags are built from 1 alone.
        SettingsSections.showImportExportSection(f, g, h, i, j, (ComposerImpl) composer, Animate.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
