/*
 * Holds a single float bias, and equality and hashing compare only that bias.
 */
package unnamed;

/** Compose's BiasAlignment.Horizontal: -1 start, 0 centre, 1 end. */
public final class ScaleValue {
    public final float bias;

    public ScaleValue(float bias) {
        this.bias = bias;
    }

    @Override
    public boolean equals(Object o) {
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Float.hashCode.
        return o instanceof ScaleValue && Float.compare(((ScaleValue) o).bias, bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
