package unnamed;

/** Compose's AnimationVector2D: the two floats an animation of an offset or a size runs on. */
public final class AnimVector2 {
    public float v1;
    public float v2;

    public AnimVector2(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimVector2 && ((AnimVector2) other).v1 == this.v1 && ((AnimVector2) other).v2 == this.v2;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.v1) * 31 + Float.hashCode(this.v2);
    }
}
