package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/** Compose's Canvas as a view: onDraw runs the draw block on a PaintScope over the view's canvas. */
public final class CanvasView extends View {
    private AppFunction1 draw;

    public CanvasView(Context context) {
        super(context);
    }

    /** A new block redraws the view (blocks are rebuilt when what they capture changes). */
    public void setDraw(AppFunction1 draw) {
        if (draw != this.draw) {
            this.draw = draw;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (draw != null) {
            draw.i(new PaintScope(canvas, getResources().getDisplayMetrics().density, getWidth(), getHeight()));
        }
    }
}
