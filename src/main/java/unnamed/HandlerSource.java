package unnamed;

/** What a context-menu gesture element is keyed by (SuspendPointerElement's handler); unclear which state. */
public interface HandlerSource {
}
