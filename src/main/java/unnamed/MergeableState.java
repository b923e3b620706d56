/*
 * Modifier element carrying four references. create copies them into a new MergeableStateNode, and
 * update reapplies them to an existing node. update also relinks the source to its node in both
 * directions and records in source.g whether the node is attached. equals compares the four fields
 * by identity.
 */
package unnamed;

import java.lang.invoke.VarHandle;

final class MergeableState extends ModifierElement {
    public MergeableStateSource source;
    public MergeableStateOwner owner;
    public MergeableStateKey key;
    public MergeableStateParent parent;

    public MergeableState() {}

    @Override
    public final ModifierNode create() {
        MergeableStateNode node = new MergeableStateNode();
        node.u = source;
        node.v = owner;
        node.w = key;
        node.x = parent;
        MergeableNodeGetter callback = new MergeableNodeGetter(5);
        // The callback gets the node before the fence and before it is passed to
        // SnapshotStateKt.n.
        callback.f = node;
        // Publishes callback.f before the callback is handed to SnapshotStateKt.n.
        VarHandle.storeStoreFence();
        node.z = SnapshotStateKt.n(callback);
        node.A = MergeableNodeDefault.e;
        VarHandle.storeStoreFence();
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        MergeableStateNode mergeable = (MergeableStateNode) node;
        MergeableStateSource transition = source;
        // The old source's back-reference is cleared before the new one is linked; if source is
        // unchanged, this null is overwritten two lines later.
        mergeable.u.f = null;
        mergeable.u = transition;
        transition.f = mergeable;

        boolean active = mergeable.isAttached;
        // Attached or Detached mirrors node.isAttached at update time.
        NodeAttachState state = active ? NodeAttachState.Attached : NodeAttachState.Detached;

        transition.g = state;
        mergeable.v = owner;
        mergeable.w = key;
        mergeable.x = parent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other || other instanceof MergeableState) {
            if (this != other) {
                MergeableState that = (MergeableState) other;
                if (source != that.source || owner != that.owner || 
                    key != that.key || parent != that.parent) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // source and parent must be non-null; owner and key may be null and count as 0.
        int result = source.hashCode();
        result = 31 * result + (owner != null ? owner.hashCode() : 0);
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + parent.hashCode();
        return result;
    }
}
