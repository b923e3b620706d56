package unnamed;

/** The interaction that a DelegatingWrapper ends (a press, focus or hover start). */
public interface DelegateTarget extends FlowEvent {
}
