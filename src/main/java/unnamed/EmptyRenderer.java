/*
 * A layer whose draw only calls the scope's drawContent and adds nothing of its own.
 * DEFAULT_INSTANCE is built with (0, 0, 3).
 */
package unnamed;

public final class EmptyRenderer extends LayerBase {
    public static final EmptyRenderer DEFAULT_INSTANCE = new EmptyRenderer(0, 0, 3);

    @Override
    public final void draw(SelectionInfo info, Canvas2 canvas, DrawScope2 scope, Size size, Layout2 layout) {
        scope.drawContent();
    }

    public EmptyRenderer(int size, int child, int flags) {
        super(size, child, flags);
    }
}
