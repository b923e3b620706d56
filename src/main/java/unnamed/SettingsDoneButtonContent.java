package unnamed;

/** Kind 2: the settings sheet's action slot (a guess: a "Done" button running f, the onAction click). */
public final class SettingsDoneButtonContent implements ShortNamedFunction2 {
    public final int kind;
    public NoArgFunction f;

    public SettingsDoneButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        AppComposeKt.d("Done", f, SizeKt.a, false, (ComposerImpl) composer, 3462);
        return kotlin.Unit.INSTANCE;
    }
}
