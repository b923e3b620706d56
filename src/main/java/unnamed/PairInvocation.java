/*
 * Two-argument composable lambda taking a Composer and an Integer, chosen by variant. Variant 0
 * draws a spinner indicator, and any other variant draws the secondary indicator. Both pass the
 * stored modifier and flags, plus Animate.updateFlags(1) as the changed-flags value. Both fields
 * must be set before invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PairInvocation implements Function2 {

    public final int variant;
    public ModifierChain modifier;
    public int flags;

    public PairInvocation(final int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int variant = this.variant;
        final Unit unit = Unit.INSTANCE;
        switch (variant) {
            default: {
                final ModifierChain modifier = this.modifier;
                final int flags = this.flags;
                ((Integer) o2).getClass();
                SecondaryIndicator.draw(modifier, (Composer) o, Animate.updateFlags(1), flags);
                return unit;
            }
            case 0: {
                final ModifierChain modifier2 = this.modifier;
                final int flags2 = this.flags;
                ((Integer) o2).getClass();
                IndicatorDefaults.drawSpinner(modifier2, (Composer) o, Animate.updateFlags(1), flags2);
                return unit;
            }
        }
    }
}
