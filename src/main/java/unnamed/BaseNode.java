package unnamed;

import java.util.ArrayList;

/** A modifier node that hands parts of its work to the nodes it delegates to (Compose DelegatingNode). */
public abstract class BaseNode extends ModifierNode {
    public final ArrayList<Object> delegates = new ArrayList<>();

    /** The first delegate that is a modifier node (the head of Compose's delegate chain), or null. */
    public ModifierNode getFirstDelegate() {
        for (Object delegate : delegates) {
            if (delegate instanceof ModifierNode) {
                return (ModifierNode) delegate;
            }
        }
        return null;
    }

    public <T> T delegate(T node) {
        delegates.add(node);
        return node;
    }
}
