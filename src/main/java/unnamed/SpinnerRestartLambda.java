/*
 * A restart block that redraws the spinner by calling IndicatorDefaults.spinner again with the
 * modifier and defaults saved on it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas by kind. 0: IndicatorDefaults.spinner with the same modifier and defaults. */
public final class SpinnerRestartLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public ModifierChain modifier;
    public int defaults;

    public SpinnerRestartLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed flags are rebuilt from 1 each time instead of from the changed argument
        // passed in.
        IndicatorDefaults.spinner(modifier, (ComposerImpl) composer, Animate.updateChangedFlags(1), defaults);
        return Unit.INSTANCE;
    }
}
