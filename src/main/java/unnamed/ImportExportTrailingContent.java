package unnamed;

import kotlin.jvm.functions.Function3;

/** Kind 1: the import/export section's trailing column (no first-commit body; left empty). f view model. */
public final class ImportExportTrailingContent implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public GameViewModel f;

    public ImportExportTrailingContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
