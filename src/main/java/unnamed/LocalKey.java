package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Compose's CompositionLocal: a key whose value the composition provides. Where nothing provides
 * it, defaultValue computes one; it gets the scope so that it can read other locals
 * (compositionLocalWithComputedDefaultOf).
 */
public class LocalKey {
    public final Function1<LocalScope, Object> defaultValue;

    public LocalKey(Function1<LocalScope, Object> defaultValue) {
        this.defaultValue = defaultValue;
    }
}
