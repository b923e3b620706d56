package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SettingsRenderer implements Function2 {
    public boolean visible;
    public Function0 onDismiss;
    public PanelModifier modifier;
    public long containerColor;
    public PanelShape shape;
    public PanelBorder border;
    public PanelPadding padding;
    public long contentColor;
    public float elevation;
    public PanelContent content;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlatformComposer platformComposer = (PlatformComposer) obj;
        ((Integer) obj2).getClass();
        // The caller's changed flags are ignored. Every stored field is passed through, with flags
        // recomputed from the fixed value 49.
        PanelKt.Panel(this.visible, this.onDismiss, this.modifier, this.containerColor, this.shape, this.border, this.padding, this.contentColor, this.elevation, this.content, platformComposer, ComposeFlags.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
