package unnamed;

import java.util.function.BiFunction;
import kotlin.jvm.functions.Function2;

/** A Kotlin two-argument function as the BiFunction that Map.merge takes. */
public final class MergeFunction implements BiFunction {
    public Function2 function;

    @Override
    public Object apply(Object old, Object value) {
        return this.function.invoke(old, value);
    }
}
