package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Merged kotlin intrinsics under one name. */
public final class FloatArrays {
    /** Compose's Color(argb): the colour packed as Compose keeps it. */
    public static long color(long argb) {
        return HudColorPalette.pack((int) argb);
    }

    private FloatArrays() {
    }

    /** continuation.intercepted(). */
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** The node whose data is the ViewConfiguration its pointer input reads. */
    public static PointerState holderOf(PointerState node) {
        return node;
    }

    /** Compose's requireLayoutNode: the layout node a modifier node is attached to. */
    public static LayoutNode requireLayoutNode(ModifierNode node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }

    /** Intrinsics.areEqual. */
    public static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
