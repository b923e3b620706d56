package unnamed;

import kotlin.jvm.functions.Function1;

/** Compose's ProvidableCompositionLocal: a LocalKey that content can be given a value for. */
public class l92 extends LocalKey {
    public l92(Function1<LocalScope, Object> defaultValue) {
        super(defaultValue);
    }

    /** compositionLocalOf { value }: a local whose default is a fixed value. */
    public static l92 of(Object value) {
        return new l92(scope -> value);
    }
}
