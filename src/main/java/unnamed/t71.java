package unnamed;

/** Compose's Modifier companion: the empty modifier, which then() turns into the other chain. */
public final class t71 implements ModifierChain {
    public static final t71 a = new t71();

    private t71() {
    }

    @Override
    public ModifierChain then(ModifierChain other) {
        return other;
    }
}
