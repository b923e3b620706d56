package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** onTap lambdas by kind; 1 hands the tap offset to handler when it is a function. */
public final class TapLambda implements Function1<Object, Unit> {
    public final int kind;
    public TapHandler handler;

    public TapLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object offset) {
        if (handler instanceof Function1) {
            ((Function1) handler).invoke(offset);
        }
        return Unit.INSTANCE;
    }
}
