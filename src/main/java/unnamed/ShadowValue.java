package unnamed;

/** Compose's Shadow: colour, offset (two packed floats) and blur radius. */
public final class ShadowValue {
    public final float blurRadius;
    public final long color;
    public final long offset;

    public ShadowValue(float blurRadius, long color, long offset) {
        this.blurRadius = blurRadius;
        this.color = color;
        this.offset = offset;
    }
}
