package unnamed;

/** Compose's WrapContentElement: the view keeps its content size on one axis; the stand-in leaves it in the chain. */
public final class WrapContentElement extends ViewModifiers.Element {
    public final Alignment alignment;
    public final boolean vertical;

    public WrapContentElement(Alignment alignment, boolean vertical) {
        this.alignment = alignment;
        this.vertical = vertical;
    }
}
