/*
 * Modifier element tied to one StateStore. create builds a StateHolderChild bound to it and
 * delegates a CallbackWrapper whose NodeCallback targets that child, while update only rebinds an
 * existing node's store. Equality compares owner by identity and hashing uses the owner's hash, so
 * elements with the same owner are equal.
 */
package unnamed;

import java.lang.invoke.VarHandle;

final class NodeFactory extends ModifierElement {
    public StateStore owner;

    @Override
    public final ModifierNode create() {
        StateStore modifierOwner = this.owner;
        StateHolderChild stateHolderChild = new StateHolderChild();
        stateHolderChild.store = modifierOwner;
        NodeCallback syncCallback = new NodeCallback(2);
        syncCallback.target = stateHolderChild;
        VarHandle.storeStoreFence();
        CallbackWrapper callbackWrapper = new CallbackWrapper();
        callbackWrapper.callback = syncCallback;
        stateHolderChild.delegate(callbackWrapper);
        return stateHolderChild;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof NodeFactory) && this.owner == ((NodeFactory) obj).owner);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ((StateHolderChild) modifierNode).store = this.owner;
    }

    @Override
    public final int hashCode() {
        return this.owner.hashCode();
    }

    public NodeFactory() {
    }
}
