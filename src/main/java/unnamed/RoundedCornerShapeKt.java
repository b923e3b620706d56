/*
 * Static shape factories: a always builds a new non-circle shape, and circleShape always returns
 * one shared instance.
 */
package unnamed;

/** Compose's RoundedCornerShapeKt. */
public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() {
    }

    /** RoundedCornerShape(size dp). */
    public static RoundedCornerShape a(float size) {
        // circle is false, so radiusPx scales size by density; for example, 8 at density 2 gives
        // 16 px.
        return new RoundedCornerShape(size, false);
    }

    /** CircleShape. */
    public static RoundedCornerShape circleShape() {
        return RoundedCornerShape.CIRCLE;
    }
}
