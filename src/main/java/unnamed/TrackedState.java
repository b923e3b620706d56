package unnamed;

/** Compose's CompositionContext as kept in a view's tag. */
public final class TrackedState {
}
