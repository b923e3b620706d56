/*
 * Four mutable float edges of a rectangle, read and written directly.
 */
package unnamed;

/** Compose's MutableRect. */
public final class RectBounds {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
