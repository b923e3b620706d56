package unnamed;

/** An event a Listener takes. */
public interface ListenerEvent {
}
