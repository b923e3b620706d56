package unnamed;

/**
 * Compose's Modifier: elements chained in order. The UI stand-in walks the chain when it builds a
 * view and applies the elements that shape what is seen; the others just stay in the chain.
 */
public interface ModifierChain {
    /** Compose's then: this chain, followed by other. */
    default ModifierChain then(ModifierChain other) {
        return new Combined(this, other);
    }

    /** Two chains joined, outer first (Compose's CombinedModifier). */
    final class Combined implements ModifierChain {
        public final ModifierChain outer;
        public final ModifierChain inner;

        public Combined(ModifierChain outer, ModifierChain inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }
}
