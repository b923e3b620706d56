/*
 * Draws a spinner's mark: a stroked ring three-quarters round, in the stored packed colour,
 * centred in the canvas clip bounds.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Draw lambdas by kind. 0: the spinner's mark, a three-quarter ring in color across the canvas. */
public final class SpinnerSpy implements Function1<Object, Object> {
    public final int kind;
    public long color;

    public SpinnerSpy(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        PaintScope paint = (PaintScope) scope;
        Rect bounds = paint.canvas.getClipBounds();
        float stroke = paint.toPx(2.5F);
        Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
        ring.setColor(HudColorPalette.argb(color));
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(stroke);
        // A stroke lies half inside and half outside its path, so taking the whole stroke off the
        // shorter side keeps the ring in bounds; a 48×40 clip with a 5 px stroke gives a 35 px
        // square.
        float size = Math.min(bounds.width(), bounds.height()) - stroke;
        float left = bounds.exactCenterX() - size / 2.0F;
        float top = bounds.exactCenterY() - size / 2.0F;
        // Angle -90 is the top; sweeping 270 degrees clockwise leaves the top-left quarter open.
        paint.canvas.drawArc(new RectF(left, top, left + size, top + size), -90.0F, 270.0F, false, ring);
        return Unit.INSTANCE;
    }
}
