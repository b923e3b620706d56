package unnamed;

/** Compose's FloatDecayAnimationSpec: a value slowing from an initial velocity until it rests. */
public interface DecaySpec {
    float getValueFromNanos(long playTimeNanos, float initialValue, float initialVelocity);

    float getVelocityFromNanos(long playTimeNanos, float initialValue, float initialVelocity);

    long getDurationNanos(float initialValue, float initialVelocity);
}
