package unnamed;

/** Compose's BoxScope as the content of a Box gets it: d is align. */
public final class BoxScopeInstance implements AlignmentScope {
    /** Modifier.align(alignment): where this child sits in its Box. */
    public ModifierChain d(ModifierChain modifier, Alignment alignment) {
        return modifier.then(new ViewModifiers.Align(alignment));
    }
}
