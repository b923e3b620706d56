package unnamed;

import kotlin.jvm.functions.Function0;

/** FogOverlay's arguments as its popup content and its restart block capture them. */
public final class FogContent {
    public boolean visible;
    public Function0 onDismiss;
    public ModifierChain modifier;
    public long offset;
    public VisibilityState visibilityState;
    public MutableState sizeState;
    public PositionInfo position;
    public FogOptions options;
    public SizedPainterFactory painterFactory;
    public long color;
    public float elevation;
    public FogMode mode;
}
