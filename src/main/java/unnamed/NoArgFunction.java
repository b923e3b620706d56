package unnamed;

import kotlin.jvm.functions.Function0;

/** Function0 under the app's short name: a is invoke. */
public interface NoArgFunction extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
