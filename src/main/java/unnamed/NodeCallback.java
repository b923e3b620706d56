package unnamed;

import kotlin.jvm.functions.Function0;

/** NodeFactory's callback (its SyncCallback(2)): gives the node it was made for. */
public final class NodeCallback implements Function0<Object> {
    public final int kind;
    public Object target;

    public NodeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return target;
    }
}
