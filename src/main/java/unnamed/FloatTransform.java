/*
 * Maps one float to another through its single method.
 */
package unnamed;

public interface FloatTransform {
    float apply(float value);
}
