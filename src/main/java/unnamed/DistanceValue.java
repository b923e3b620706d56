package unnamed;

/** Compose's Dp, boxed: a length in density-independent pixels. */
public final class DistanceValue {
    public final float value;

    private DistanceValue(float value) {
        this.value = value;
    }

    public static DistanceValue box(float value) {
        return new DistanceValue(value);
    }

    // Like a Kotlin value class: equal when the floats compare equal bit-wise (NaN equals NaN).
    @Override
    public boolean equals(Object other) {
        return other instanceof DistanceValue && Float.compare(((DistanceValue) other).value, this.value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }
}
