package unnamed;

/** Compose's SizeKt: a fillMaxWidth, c fillMaxSize, b fillMaxHeight(fraction), f size(dp). */
public final class SizeKt {
    public static final FillElement a = new FillElement(FillDirection.Horizontal, 1.0F);
    public static final FillElement c = new FillElement(FillDirection.Both, 1.0F);

    private SizeKt() {
    }

    /** Modifier.fillMaxHeight(fraction). */
    public static ModifierChain fillMaxHeight(ModifierChain modifier, float fraction) {
        return modifier.then(new FillElement(FillDirection.Vertical, fraction));
    }

    /** Modifier.size(size): exactly size dp each way. */
    public static ModifierChain size(ModifierChain modifier, float size) {
        return modifier.then(new SizeElement(size, size, size, size, true));
    }
}
