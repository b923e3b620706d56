/*
 * Links a FocusRequesterNode to a FocusRequesterHandle, and two elements are equal when their
 * handles are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class FocusRequesterElement extends ModifierElement {
    public FocusRequesterHandle focusRequester;

    @Override
    public final ModifierNode create() {
        FocusRequesterHandle handle = this.focusRequester;
        FocusRequesterNode node = new FocusRequesterNode();
        node.requester = handle;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FocusRequesterElement) && Intrinsics.areEqual(this.focusRequester, ((FocusRequesterElement) obj).focusRequester);
        }
        return true;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        FocusRequesterNode node = (FocusRequesterNode) modifierNode;
        // update detaches the node from the old handle's nodes before adding it to the new
        // handle's nodes, so it is never held by both; when the handle is the same, the node is
        // removed and then added back.
        node.requester.nodes.remove(node);
        FocusRequesterHandle handle = this.focusRequester;
        node.requester = handle;
        handle.nodes.add(node);
    }

    @Override
    public final int hashCode() {
        // Hashing only the handle keeps hashCode consistent with equals.
        return this.focusRequester.hashCode();
    }

    @Override
    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + this.focusRequester + ')';
    }
}
