/*
 * Builds a SuspendPointerNode that holds a handler and delegates to a PointerState whose
 * PointerHandler targets the node. update only swaps the handler, and elements are equal when they
 * share the same handler instance.
 */
package unnamed;

import java.lang.invoke.VarHandle;

final class SuspendPointerElement extends ModifierElement {
    public HandlerSource handler;

    @Override
    public final ModifierNode create() {
        HandlerSource source = this.handler;
        SuspendPointerNode node = new SuspendPointerNode();
        node.handler = source;
        // The neverEqual policy makes every write to the pointer state count as a change, even a
        // write of the same value.
        node.pointerState = new SnapshotValue(null, SnapshotPolicy.neverEqual);
        PointerHandler pointerHandler = new PointerHandler(5);
        pointerHandler.target = node;
        // The fence orders the write of the handler's target before the handler is passed on
        // inside the PointerState.
        VarHandle.storeStoreFence();
        SyncQueue syncQueue = PointerInputs.defaultPointerInput;
        node.delegate(new PointerState(null, null, null, pointerHandler));
        VarHandle.storeStoreFence();
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SuspendPointerElement) && this.handler == ((SuspendPointerElement) obj).handler;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ((SuspendPointerNode) modifierNode).handler = this.handler;
    }

    @Override
    public final int hashCode() {
        HandlerSource source = this.handler;
        // A null handler hashes to 0, matching the identity comparison in equals.
        if (source != null) {
            return source.hashCode();
        }
        return 0;
    }
}
