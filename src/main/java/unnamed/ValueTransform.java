/*
 * Single-method contract that turns a TransformScope into a result value.
 */
package unnamed;

public interface ValueTransform {
    public Object transform(TransformScope block);
}
