package unnamed;

/** Compose foundation's Interaction: a marker for the events an interaction source emits. */
public interface FlowEvent {
}
