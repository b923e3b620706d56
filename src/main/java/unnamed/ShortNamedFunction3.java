package unnamed;

import kotlin.jvm.functions.Function3;

/** Function3 under the app's short name: f is invoke. */
public interface ShortNamedFunction3 extends Function3<Object, Object, Object, Object> {
    Object f(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }
}
