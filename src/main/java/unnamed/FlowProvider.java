package unnamed;

/** Something whose current state is a flow to collect, or null when it has none. */
public interface FlowProvider {
    Object currentState();
}
