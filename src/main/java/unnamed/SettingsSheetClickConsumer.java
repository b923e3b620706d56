package unnamed;

/** Kind 4: a click that does nothing, so a tap on the sheet does not reach the scrim (which dismisses). */
public final class SettingsSheetClickConsumer implements NoArgFunction {
    public final int kind;

    public SettingsSheetClickConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
