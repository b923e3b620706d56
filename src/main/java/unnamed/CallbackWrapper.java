package unnamed;

/** A delegate node that holds its callback (NodeFactory). */
public final class CallbackWrapper extends ModifierNode {
    public NodeCallback callback;
}
