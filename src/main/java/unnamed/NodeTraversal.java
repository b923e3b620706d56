package unnamed;

/** Compose's node-tree walk helpers. */
public final class NodeTraversal {
    private NodeTraversal() {
    }

    /** addLayoutNodeChildren: the stand-in's layout nodes keep no children, so none are pushed. */
    public static void pushChildren(NodeVector branches, ModifierNode node) {
    }

    /** MutableVector.pop() when there is one and it is not empty, else null. */
    public static ModifierNode popOrNull(NodeVector vector) {
        return vector == null || vector.size == 0 ? null : (ModifierNode) vector.removeAt(vector.size - 1);
    }
}
