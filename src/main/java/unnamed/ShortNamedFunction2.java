package unnamed;

import kotlin.jvm.functions.Function2;

/** Function2 under the app's short name: g is invoke. */
public interface ShortNamedFunction2 extends Function2<Object, Object, Object> {
    Object g(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }
}
