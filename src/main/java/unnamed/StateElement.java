package unnamed;

/**
 * Equality compares the callback by identity. hashCode calls state.hashCode, so state must not be
 * null.
 */
final class StateElement extends ModifierElement {
    public ValueCallback state;

    @Override
    public final ModifierNode create() {
        ValueCallback callback = this.state;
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
