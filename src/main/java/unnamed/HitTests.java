package unnamed;

public final class HitTests {
    private HitTests() {
    }

    /** DragAndDropNode.contains: an attached node whose measured size holds the packed Offset (nodes sit at the root's origin here). */
    public static boolean matches(TreeNode node, long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        return node.node.isAttached && x >= 0 && y >= 0 && x < (int) (node.timestamp >> 32) && y < (int) node.timestamp;
    }
}
