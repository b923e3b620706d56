package unnamed;

/** A vertical window-relative position: alignment and the margin kept from the window edge. */
public final class CornerSpec {
    public final MenuAlignment alignment;
    public final int margin;

    public CornerSpec(MenuAlignment alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }
}
