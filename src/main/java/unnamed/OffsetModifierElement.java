/*
 * Describes an offset by x, y and an rtlAware flag and keeps an OffsetModifierNode in step with
 * those values. create copies the three values into a new node. update copies them into an
 * existing node and asks the node's layout for a relayout only when a value differs. equals and
 * hashCode use the same three values.
 */
package unnamed;

final class OffsetModifierElement extends ModifierElement {
    public float x;
    public float y;
    public boolean rtlAware;

    @Override
    public final ModifierNode create() {
        float x = this.x;
        float y = this.y;
        boolean rtlAware = this.rtlAware;
        OffsetModifierNode node = new OffsetModifierNode();
        node.x = x;
        node.y = y;
        node.rtlAware = rtlAware;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once. Otherwise the type, both floats and the flag must
        // all match.
        if (this != other) {
            OffsetModifierElement element;
            if (other instanceof OffsetModifierElement) {
                element = (OffsetModifierElement) other;
            } else {
                element = null;
            }
            if (element == null || !DpValues.equalsFloat(x, element.x) || !DpValues.equalsFloat(y, element.y)
                    || rtlAware != element.rtlAware) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        OffsetModifierNode node = (OffsetModifierNode) modifierNode;
        float x = this.x;
        float y = this.y;
        boolean rtlAware = this.rtlAware;
        // The comparison runs before the copy, because the copy overwrites the old values. An
        // unchanged element skips the relayout request.
        if (!DpValues.equalsFloat(node.x, x) || !DpValues.equalsFloat(node.y, y) || node.rtlAware != rtlAware) {
            FloatArrays.requireLayoutNode(node).requestRelayout(false);
        }
        node.x = x;
        node.y = y;
        node.rtlAware = rtlAware;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(x) * 31;
        int combined = FormatUtils.hashFloat(y, result, 31);
        return Boolean.hashCode(rtlAware) + combined;
    }

    @Override
    public final String toString() {
        return "OffsetModifierElement(x=" + DpValues.format(x) + ", y=" + DpValues.format(y) + ", rtlAware=" + rtlAware + ")";
    }

    public OffsetModifierElement() {}
}
