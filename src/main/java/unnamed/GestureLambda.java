package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** awaitEachGesture blocks by kind; 0 reports into the interaction source, which keeps none. */
public final class GestureLambda implements Function2<Object, Object, Object> {
    public final GestureState state;
    public final int kind;

    public GestureLambda(GestureState state, Continuation completion, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
