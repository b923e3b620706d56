package unnamed;

/** A horizontal anchor-relative position: menu alignment, anchor alignment, pixel offset. */
public final class RangeSpec {
    public final ScaleValue menuAlignment;
    public final ScaleValue anchorAlignment;
    public final int offset;

    public RangeSpec(ScaleValue menuAlignment, ScaleValue anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }
}
