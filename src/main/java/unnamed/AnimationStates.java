package unnamed;

/** Compose's AnimationState for a Float: where a running animation is, and when it last moved. */
public final class AnimationStates {
    /** Compose's AnimationConstants.UnspecifiedTime. */
    public static final long UNSPECIFIED_TIME = Long.MIN_VALUE;

    public float value;
    public float velocity;
    public long lastFrameTimeNanos = UNSPECIFIED_TIME;
    public long finishedTimeNanos = UNSPECIFIED_TIME;
    public boolean isRunning;

    /** AnimationState(initialValue, initialVelocity); the defaults mask leaves the times unset. */
    public static AnimationStates create(float initialValue, float initialVelocity, int defaultsMask) {
        AnimationStates state = new AnimationStates();
        state.value = initialValue;
        state.velocity = initialVelocity;
        return state;
    }
}
