package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Function1 bodies by kind. 3: the indicator's semantics block; the stand-in keeps no semantics, so it sets nothing. */
public final class IndicatorSemanticsLambda implements Function1<Object, Unit> {
    public final int kind;
    public Indicator state;

    public IndicatorSemanticsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object semantics) {
        return Unit.INSTANCE;
    }
}
