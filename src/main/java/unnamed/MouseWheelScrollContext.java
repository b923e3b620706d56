package unnamed;

/** The mouse-wheel scrolling context FloatAnimator hands on (unclear which Compose type); nothing reads it here. */
public interface MouseWheelScrollContext {
}
