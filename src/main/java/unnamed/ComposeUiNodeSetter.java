package unnamed;

import android.view.View;

/**
 * A node setter (ComposeUiNode's SetModifier, SetMeasurePolicy...): what NodeUpdater.U applies to the node
 * being built. kind: 0 modifier, 1 composition locals, 2 measure policy, 3 compound key hash,
 * 4 the node's init after its values (nothing to do for a view).
 */
public class ComposeUiNodeSetter {
    public final int kind;

    public ComposeUiNodeSetter(int kind) {
        this.kind = kind;
    }

    public void apply(View node, Object value) {
        switch (kind) {
            case 0:
                NodeLayout.applyModifier(node, value);
                break;
            case 2:
                if (node instanceof NodeLayout) {
                    ((NodeLayout) node).setPolicy(value);
                }
                break;
            default:
                // Locals, the key hash and init change nothing on a view.
                break;
        }
    }
}
