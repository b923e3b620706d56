package unnamed;

/** A horizontal window-relative position: the menu's alignment in the window. */
public final class CurveSpec {
    public final ScaleValue alignment;

    public CurveSpec(ScaleValue alignment) {
        this.alignment = alignment;
    }
}
