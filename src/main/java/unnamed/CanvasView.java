package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/** Compose's Canvas as a view: onDraw runs the draw block on a PaintScope over the view's canvas. */
public final class CanvasView extends View {
    private Function1<Object, Object> draw;

    public CanvasView(Context context) {
        super(context);
    }

    /** A new block redraws the view (blocks are rebuilt when what they capture changes). */
    public void setDraw(Function1<Object, Object> draw) {
        if (draw != this.draw) {
            this.draw = draw;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (draw != null) {
            draw.invoke(new PaintScope(canvas, getResources().getDisplayMetrics().density, getWidth(), getHeight()));
        }
    }
}
