/*
 * Adapts a two-argument delegate to java.util.function.BiFunction and casts its result to
 * kotlin.Result.
 */
package unnamed;

import java.util.function.BiFunction;

public final class DelegatingBiFunction implements BiFunction {
    public BiFunctionDelegate delegate;

    @Override
    public final Object apply(Object schema, Object continuation) {
        return (kotlin.Result) delegate.invoke(schema, continuation);
    }
}
