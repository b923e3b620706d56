/*
 * Keeps one indicator call's state, modifier and color so that invoking it with a composer repeats
 * the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas by kind. 0: IndicatorDefaults.indicator with the same arguments. */
public final class IndicatorRestartLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public Indicator state;
    public ModifierChain modifier;
    public long color;

    public IndicatorRestartLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The passed changed value is unused; the flags always come from
        // Animate.updateChangedFlags(1).
        IndicatorDefaults.indicator(state, modifier, color, (ComposerImpl) composer, Animate.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
