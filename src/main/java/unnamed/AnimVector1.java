package unnamed;

/** Compose's AnimationVector1D: the one float an animation of a Float, Int or Dp runs on. */
public final class AnimVector1 {
    public float value;

    public AnimVector1(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimVector1 && ((AnimVector1) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }
}
