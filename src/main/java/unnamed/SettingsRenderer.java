/*
 * Re-runs FogOverlay with ten stored arguments each time it is invoked with a composer, only
 * null-checking the integer second argument; every field must be set before the first call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SettingsRenderer implements Function2 {
    public boolean visible;
    public Function0 onDismiss;
    public ModifierChain modifier;
    public long containerColor;
    public PositionInfo shape;
    public FogOptions border;
    public SizedPainterFactory padding;
    public long contentColor;
    public float elevation;
    public FogMode content;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlatformComposer platformComposer = (PlatformComposer) obj;
        ((Integer) obj2).getClass();
        // The stored values pass through unchanged; only the changed flags are recomputed, from
        // the fixed input 49.
        FogOverlayComposables.FogOverlay(this.visible, this.onDismiss, this.modifier, this.containerColor, this.shape, this.border, this.padding, this.contentColor, this.elevation, this.content, platformComposer, Animate.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
