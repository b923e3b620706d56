package unnamed;

/** Compose's BoxChildDataElement: places this child of a Box at anchor. */
public final class AnchorModifier implements ModifierChain {
    public Anchor anchor;
}
