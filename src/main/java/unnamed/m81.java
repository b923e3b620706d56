package unnamed;

/** Compose's MouseWheelScrollDelta: c is shouldApplyImmediately. */
public final class m81 {
    public boolean c;
}
