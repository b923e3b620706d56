package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** DefaultSettings' ComposableSingletons lambda; its body is not in the sources, so it composes nothing. */
public final class SettingsProvider {
    public static final Function2<Object, Object, Object> defaultContent = (composer, changed) -> Unit.INSTANCE;

    private SettingsProvider() {
    }
}
