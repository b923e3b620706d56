package unnamed;

/** Compose's FocusTargetNode: the stand-in has no focus owner, so a request just marks it focused. */
public class FocusableNode extends ModifierNode {
    public boolean focused;

    public static boolean requestFocus(FocusableNode node) {
        node.focused = true;
        return true;
    }
}
