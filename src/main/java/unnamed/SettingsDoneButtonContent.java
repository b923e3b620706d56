package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Kind 2: the settings sheet's action slot (a guess: a "Done" button running f, the onAction click). */
public final class SettingsDoneButtonContent implements Function2<Object, Object, Object> {
    public final int kind;
    public Function0<Object> f;

    public SettingsDoneButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppComposeKt.d("Done", f, SizeKt.a, false, (ComposerImpl) composer, 3462);
        return kotlin.Unit.INSTANCE;
    }
}
