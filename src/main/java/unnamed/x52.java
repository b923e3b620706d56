package unnamed;

/** Compose's SizeKt: a fillMaxWidth, c fillMaxSize, b fillMaxHeight(fraction), f size(dp). */
public final class x52 {
    public static final j90 a = new j90(o10.Horizontal, 1.0F);
    public static final j90 c = new j90(o10.Both, 1.0F);

    private x52() {
    }

    /** Modifier.fillMaxHeight(fraction). */
    public static ModifierChain b(ModifierChain modifier, float fraction) {
        return modifier.then(new j90(o10.Vertical, fraction));
    }

    /** Modifier.size(size): exactly size dp each way. */
    public static ModifierChain f(ModifierChain modifier, float size) {
        return modifier.then(new w52(size, size, size, size, true));
    }
}
