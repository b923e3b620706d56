/*
 * Draws one of two composables, chosen by kind, from arguments held in first, second and color.
 * Kind 0 draws an indicator, and every other kind draws a badge checklist.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;

public final class LayerContent implements Block2 {
    public long color;
    public Object first;
    public Object second;
    /**
     * Fixed at construction; first and second must be set to the types the chosen branch casts to,
     * or drawLayer fails with a ClassCastException.
     */
    public final int kind;

    public LayerContent(int i) {
        kind = i;
    }

    @Override
    public final Object drawLayer(Object obj, Object obj2) {
        int kind = this.kind;
        Unit done = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Indicator indicator = (Indicator) this.first;
                    ModifierChain modifierChain = (ModifierChain) this.second;
                    long color = this.color;
                    UiComposer composer = (UiComposer) obj;
                    // obj is the composer; obj2 is not read, and the changed flags are always
                    // Animate.changed(1).
                    IndicatorKt.drawIndicator(indicator, modifierChain, color, composer, Animate.changed(1));
                    return done;
                }
            default:
                {
                    BadgeProgress badgeProgress = (BadgeProgress) this.first;
                    Map earnedByType = (Map) this.second;
                    long color = this.color;
                    UiComposer composer = (UiComposer) obj;
                    BadgeChecklistKt.badgeChecklist(badgeProgress, earnedByType, color, composer, Animate.changed(1));
                    return done;
                }
        }
    }
}
