package unnamed;

import java.util.ArrayList;

/** A modifier node that hands parts of its work to the nodes it delegates to (Compose DelegatingNode). */
public abstract class BaseNode extends ModifierNode {
    public final ArrayList<Object> delegates = new ArrayList<>();

    public <T> T delegate(T node) {
        delegates.add(node);
        return node;
    }
}
