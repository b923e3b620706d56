package unnamed;

/** Compose's FocusRequesterNode: a node bound to its FocusRequester. */
public final class FocusRequesterNode extends ModifierNode {
    public FocusRequesterHandle requester;
}
