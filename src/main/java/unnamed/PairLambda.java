package unnamed;

import kotlin.jvm.functions.Function2;

/** A save lambda that keeps the value as it is. */
public final class PairLambda implements Function2<Object, Object, Object> {
    public static final PairLambda instance = new PairLambda();

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}
