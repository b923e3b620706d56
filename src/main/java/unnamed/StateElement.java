/*
 * Wraps one callback in a StateNode. Equality is by callback identity, so two distinct lambdas
 * differ even if they behave alike. update swaps the callback on the existing node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class StateElement extends ModifierElement {
    public Function1 state;

    @Override
    public final ModifierNode create() {
        Function1 callback = this.state;
        StateNode node = new StateNode();
        node.callback = callback;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StateElement) && this.state == ((StateElement) obj).state;
        }
        return true;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ((StateNode) modifierNode).callback = this.state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
