package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 4: a click that does nothing, so a tap on the sheet does not reach the scrim (which dismisses). */
public final class SettingsSheetClickConsumer implements Function0<Object> {
    public final int kind;

    public SettingsSheetClickConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
