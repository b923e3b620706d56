package unnamed;

/** Compose's AnimationState: f the current value's state (the stand-in jumps to targets, so it is the value). */
public final class ba {
    public final ha1 f;

    public ba(Object initialValue) {
        this.f = new ha1(initialValue);
    }
}
