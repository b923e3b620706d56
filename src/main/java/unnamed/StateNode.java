package unnamed;

import kotlin.jvm.functions.Function1;

/** The node of StateElement: holds the element's callback. */
public final class StateNode extends ModifierNode {
    public Function1 callback;
}
