package unnamed;

/** Compose's TraversableNode (traverseKey) with the node's onDetach. */
public interface TreeLink {
    Object getPayload();

    void unlink();
}
