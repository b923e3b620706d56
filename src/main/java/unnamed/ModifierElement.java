package unnamed;

/** Compose's ModifierNodeElement: makes and updates its node; the stand-in keeps it in the chain. */
public abstract class ModifierElement extends ViewModifiers.Element {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
