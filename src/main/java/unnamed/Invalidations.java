package unnamed;

/** Compose's invalidateLayer(node): the stand-in's nodes have no layers of their own, so nothing to do. */
public final class Invalidations {
    private Invalidations() {
    }

    public static void invalidateLayer(ModifierNode node) {
    }
}
