/*
 * Draws one span: it reads the paint from object slot 0 and the span from slot 1 of the handle,
 * then applies the span with its resolved paint between begin and end on the draw scope.
 */
package unnamed;

public final class SpanRenderer extends LayerBase {
    public static final SpanRenderer DEFAULT = new SpanRenderer(0, 2, 1);

    @Override
    public final void draw(SelectionInfo selectionHandle, Canvas2 canvas, DrawScope2 drawScope, Size size, Layout2 layout) {
        SpanSlot span = (SpanSlot) selectionHandle.valueAt(1);
        SpanPaint paint = (SpanPaint) selectionHandle.valueAt(0);

        drawScope.begin();
        drawScope.apply(span, span.resolve(paint));
        drawScope.end();
    }

    public SpanRenderer(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
