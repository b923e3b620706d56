package unnamed;

import kotlin.jvm.functions.Function0;

/** FogBackground's arguments as its restart block captures them (kind picks the block). */
public final class BackgroundSpec {
    public final int kind;
    public FogMode mode;
    public Function0 selection;
    public ModifierChain style;
    public boolean enabled;
    public FogParams params;
    public ShapeType shape;

    public BackgroundSpec(int kind) {
        this.kind = kind;
    }
}
