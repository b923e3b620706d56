package unnamed;

/**
 * Compose UI's PointerInputScope as LocationLoggingCoroutine variant 5 (detectTapGestures) names
 * it; its members come with the UI stand-in's pointer input.
 */
public interface GestureScope {
}
