package unnamed;

/** Compose's Modifier companion: the empty modifier, which then() turns into the other chain. */
public final class EmptyModifier implements ModifierChain {
    public static final EmptyModifier a = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public ModifierChain then(ModifierChain other) {
        return other;
    }
}
