package unnamed;

/** Compose's AnimationResult: the offset left to scroll when the animation ended, and its state. */
public final class FlingResult {
    public final float remainingOffset;
    public final AnimationStates state;

    public FlingResult(float remainingOffset, AnimationStates state) {
        this.remainingOffset = remainingOffset;
        this.state = state;
    }
}
