package unnamed;

/** The state a MagnifierNode shows; nothing reads its members. */
public final class MagnifierState {
}
