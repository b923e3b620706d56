package unnamed;

/** Kotlin's Function4 under its short name: n = invoke (ComposeLambda kind 8's resolveTypeface). */
public interface Function4Alias extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object n(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return n(p1, p2, p3, p4);
    }
}
