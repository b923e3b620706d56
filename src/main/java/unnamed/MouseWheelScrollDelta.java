package unnamed;

/** Compose's MouseWheelScrollDelta: c is shouldApplyImmediately. */
public final class MouseWheelScrollDelta {
    public boolean c;
}
