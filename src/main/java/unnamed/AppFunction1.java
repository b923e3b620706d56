package unnamed;

import kotlin.jvm.functions.Function1;

/** Function1 under the app's short name: i is invoke. */
public interface AppFunction1 extends Function1<Object, Object> {
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }
}
