package unnamed;

/** Compose's IntRect as the menu's position providers read it: the anchor's bounds in pixels. */
public final class WindowScope {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public WindowScope(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int height() {
        return bottom - top;
    }
}
