/*
 * Builds Transition objects of kind 18 that hold an init callback and a destroy callback.
 * defaultInstance is built once, when the class loads.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.lang.invoke.VarHandle;

/**
 * Builds {@link Transition} instances from a pair of callbacks.
 */
public abstract class ElementFactory {
    public static final Transition defaultInstance = create(new BiFunctionDelegate(21), new BlockDelegate(2));

    public static final Transition create(Function2 init, Function1 destroy) {
        Transition transition = new Transition(18, false);
        transition.function = init;
        transition.block = destroy;
        // The fence keeps both callback writes ahead of any later store, including the store that
        // publishes the returned instance.
        VarHandle.storeStoreFence();
        return transition;
    }
}
