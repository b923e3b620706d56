package unnamed;

import kotlin.jvm.functions.Function0;

/** A derivedStateOf calculation (Function0) under the name provide. */
public interface PageValue extends Function0<Object> {
    Object provide();

    @Override
    default Object invoke() {
        return provide();
    }
}
