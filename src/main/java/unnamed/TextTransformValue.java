/*
 * An immutable horizontal scale and skew pair; NONE, with scale 1 and skew 0, applies no
 * transform.
 */
package unnamed;

/** Compose's TextGeometricTransform. */
public final class TextTransformValue {
    public static final TextTransformValue NONE = new TextTransformValue(1.0F, 0.0F);
    public final float scaleX;
    public final float skewX;

    public TextTransformValue(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
