package unnamed;

import kotlin.jvm.functions.Function1;

/** Compose's ProvidableCompositionLocal: a LocalKey that content can be given a value for. */
public class ProvidableCompositionLocal extends LocalKey {
    public ProvidableCompositionLocal(Function1<LocalScope, Object> defaultValue) {
        super(defaultValue);
    }

    /** compositionLocalOf { value }: a local whose default is a fixed value. */
    public static ProvidableCompositionLocal compositionLocalOf(Object value) {
        return new ProvidableCompositionLocal(scope -> value);
    }
}
