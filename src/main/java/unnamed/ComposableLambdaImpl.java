package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Compose's ComposableLambda (rememberComposableLambda): one remembered instance per call
 * position that runs the latest lambda given for it, whatever its arity, in a group of its own
 * key (so its remembered values keep their slots wherever it is called from).
 */
public final class ComposableLambdaImpl implements ComposableContent, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public Object lambda;

    public ComposableLambdaImpl(int key, Object lambda) {
        this.key = key;
        this.lambda = lambda;
    }

    /** ComposableLambdaImpl(key, tracked, block): the stand-in tracks no lambda. */
    public ComposableLambdaImpl(int key, boolean tracked, Object lambda) {
        this(key, lambda);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        ((ComposerImpl) composer).startRestartGroup(key);
        Object result = ((Function2<Object, Object, Object>) lambda).invoke(composer, changed);
        ((ComposerImpl) composer).endRestartGroup();
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object composer, Object changed) {
        ((ComposerImpl) composer).startRestartGroup(key);
        Object result = ((Function3<Object, Object, Object, Object>) lambda).invoke(p1, composer, changed);
        ((ComposerImpl) composer).endRestartGroup();
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        ((ComposerImpl) composer).startRestartGroup(key);
        Object result = ((Function4<Object, Object, Object, Object, Object>) lambda).invoke(p1, p2, composer, changed);
        ((ComposerImpl) composer).endRestartGroup();
        return result;
    }
}
