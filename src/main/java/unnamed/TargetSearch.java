/*
 * Visitor for a descendant search: invoke tests each node it is handed against the key taken from
 * event and records a match in holder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** DragAndDropNode.onMoved's firstDescendantOrNull visitor: keeps the first node under the event and stops. */
public final class TargetSearch implements Function1 {
    public final ResultHolder holder;
    public final TreeNode owner;
    public final SyncResult event;
    public final int kind;

    public TargetSearch(ResultHolder holder, TreeNode owner, SyncResult event, int kind) {
        this.holder = holder;
        this.owner = owner;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        if (HitTests.matches((TreeNode) node, StreamUtils.keyOf(event))) {
            holder.value = node;
            // False ends the visit, so holder keeps the first matching node; true moves on to the
            // next one.
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
