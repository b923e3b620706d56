/*
 * Layer-property callback chosen by variant. Variant 0 moves the layer down by amount times four
 * density-scaled units. Any other variant sets the shadow elevation to amount directly. The amount
 * field must be set before invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ExpandingScaleAction implements Function1 {

    public final int variant;
    public float amount;

    public ExpandingScaleAction(final int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.variant) {
            case 0: {
                final LayerScope scope = (LayerScope) o;
                final float amount = this.amount;
                scope.getClass();
                // For example, density 2.5 and amount 0.5 give a translationY of 2.5 * 4 * 0.5 =
                // 5.
                scope.setTranslationY(scope.density.getDensity() * 4.0f * amount);
                return Unit.INSTANCE;
            }
            default: {
                final LayerScope scope2 = (LayerScope) o;
                final float amount2 = this.amount;
                scope2.getClass();
                scope2.setShadowElevation(amount2);
                return Unit.INSTANCE;
            }
        }
    }
}
