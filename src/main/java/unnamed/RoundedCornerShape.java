package unnamed;

/** Compose's RoundedCornerShape: corners of radius dp, or a circle (half the shorter side). */
public final class RoundedCornerShape {
    public static final RoundedCornerShape CIRCLE = new RoundedCornerShape(0.0F, true);

    public final float radius;
    public final boolean circle;

    public RoundedCornerShape(float radius, boolean circle) {
        this.radius = radius;
        this.circle = circle;
    }

    /** The corner radius in px for a box of the given size. */
    public float radiusPx(float density, int width, int height) {
        return circle ? Math.min(width, height) / 2.0F : radius * density;
    }
}
