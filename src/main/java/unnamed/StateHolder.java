/*
 * A FlowEvent carrying one mutable StateValue in state.
 */
package unnamed;

public final class StateHolder implements FlowEvent {
    public StateValue state;
}
