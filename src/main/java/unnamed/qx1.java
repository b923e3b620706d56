package unnamed;

/** Compose's RoundedCornerShapeKt. */
public final class qx1 {
    private qx1() {
    }

    /** RoundedCornerShape(size dp). */
    public static RoundedCornerShape a(float size) {
        return new RoundedCornerShape(size, false);
    }

    /** CircleShape. */
    public static RoundedCornerShape c() {
        return RoundedCornerShape.CIRCLE;
    }
}
