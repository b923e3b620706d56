package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A composable layer body (composer, changed) -> Unit under the name LayerContent implements: drawLayer
 * is the body, and invoke hands on to it so the body can be passed wherever composable content goes.
 */
public interface Block2 extends Function2<Object, Object, Object> {
    Object drawLayer(Object composer, Object changed);

    @Override
    default Object invoke(Object composer, Object changed) {
        return drawLayer(composer, changed);
    }
}
