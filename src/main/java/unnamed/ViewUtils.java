package unnamed;

/** Merged helpers; also the empty base class of BufferedFieldHolder and RowBinder. */
public class ViewUtils {
    /** kotlin Intrinsics.compare(long, long). */
    public static int compareLongs(long a, long b) {
        return Long.compare(a, b);
    }

    /** kotlin Intrinsics.compare(int, int). */
    public static int compareInts(int a, int b) {
        return Integer.compare(a, b);
    }

    /** Compose's invalidateDraw(node): a view redraws; other nodes have nothing drawn by the stand-in. */
    public static void invalidate(Object node) {
        if (node instanceof android.view.View) {
            ((android.view.View) node).invalidate();
        }
    }

    /** Compose's requireView(node): the view the node is attached to; only a node that is a view has one here. */
    public static android.view.View requireView(Object node) {
        if (node instanceof android.view.View) {
            return (android.view.View) node;
        }
        throw new IllegalStateException("node is not attached to a view");
    }
}
