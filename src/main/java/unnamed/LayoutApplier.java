/*
 * Restart block that calls AppContainers.applyLayout again with the captured modifier, strength
 * and range and the composer it receives; the Integer argument is only checked for null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LayoutApplier implements Function2 {
    public ModifierChain modifier;
    public float strength;
    public long range;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ModifierChain modifierChain = this.modifier;
        float strength = this.strength;
        long range = this.range;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        AppContainers.applyLayout(modifierChain, strength, range, composer, Animate.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
