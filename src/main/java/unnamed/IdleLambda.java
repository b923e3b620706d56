package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Side-job bodies by kind; 2 (kept running while an action is awaited) has nothing to do. */
public final class IdleLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public IdleLambda(int kind, Continuation completion) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
