package unnamed;

/** The holder of the Animatable (d) ViewContinuation (kind 1) animates back to 0. */
public class ZeroResetAnimatableHolder {
    public Animatable d;
}
