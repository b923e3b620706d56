package unnamed;

import kotlin.jvm.functions.Function1;

/** A restore lambda that returns the saved value as it is. */
public final class SingleLambda implements Function1<Object, Object> {
    public static final SingleLambda instance = new SingleLambda();

    @Override
    public Object invoke(Object saved) {
        return saved;
    }
}
