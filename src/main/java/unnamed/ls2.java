package unnamed;

/** Compose's WrapContentElement: the view keeps its content size on one axis; the stand-in leaves it in the chain. */
public final class ls2 extends ViewModifiers.Element {
    public final rh alignment;
    public final boolean vertical;

    public ls2(rh alignment, boolean vertical) {
        this.alignment = alignment;
        this.vertical = vertical;
    }
}
