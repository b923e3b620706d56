package unnamed;

/**
 * Compose's Stroke draw style. cap: 0 butt, 1 round, 2 square; join: 0 miter, 1 round, 2 bevel.
 * Bits 1, 2, 3 of mask give miter (4), cap and join their defaults.
 */
public final class StrokeStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4.0F : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }
}
