/*
 * Computes a menu's vertical position inside a window. The anchor point comes from aligning over
 * the window's height, the menu's own aligned point is subtracted, and a fixed offset is added.
 * Equality and hashing cover the two alignments and the offset, and toString prints all three.
 */
package unnamed;

public final class VerticalPositionProvider implements PositionedReader {

    public final MenuAlignment menuAlignment;
    public final MenuAlignment anchorAlignment;
    public final int offset;

    public VerticalPositionProvider(MenuAlignment menuAlignment, MenuAlignment anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int readAt(WindowScope windowScope, long position, int menuHeight) {
        // The position argument is not read; only the window's top and height are used.
        final int interceptBack = windowScope.height();
        final int anchorOffset = this.anchorAlignment.align(0, interceptBack);
        final int interceptBack2 = -this.menuAlignment.align(0, menuHeight);
        // For example, with top 100, an anchor alignment that gives 400 for height 800, a menu
        // alignment that gives 100 for a menu height of 200, and offset 16, the result is 100 +
        // 400 - 100 + 16 = 416.
        return windowScope.top + anchorOffset + interceptBack2 + this.offset;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof VerticalPositionProvider) {
            final VerticalPositionProvider g = (VerticalPositionProvider) o;
            return this.menuAlignment.equals(g.menuAlignment) && this.anchorAlignment.equals(g.anchorAlignment) && this.offset == g.offset;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the menu bias and then the anchor bias with a multiplier of 31, then adds the
        // offset's hash. Equal providers therefore get equal hashes as long as equal alignments
        // have equal biases.
        return Integer.hashCode(this.offset) + FormatUtils.hashFloat(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Vertical(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        // Appends the offset and the closing parenthesis in one call.
        return FormatUtils.appendAndClose(sb, this.offset, ')');
    }
}
