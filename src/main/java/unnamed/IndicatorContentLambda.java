package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Content lambdas by kind. 2: the indicator content for a target state (scope, state, composer, changed): a spinner in color. */
public final class IndicatorContentLambda implements Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public long color;
    public ModifierChain modifier;

    public IndicatorContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object state, Object composer, Object changed) {
        IndicatorKt.drawIndicator((Indicator) state, modifier, color, (UiComposer) composer, 0);
        return Unit.INSTANCE;
    }
}
