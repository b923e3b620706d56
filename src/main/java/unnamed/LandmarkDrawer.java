package unnamed;

import kotlin.jvm.functions.Function1;
import android.graphics.Paint;

/**
 * Draw blocks of a landmark (PaintScope receiver), by kind. 1: the callout's leader (ComposeLambda
 * kind 5), drawn behind the name bubble: a dot of radius captured1 px at the landmark's projected
 * point captured2 (px in the map box, which the bubble shares, starting at its top left) and a line
 * from the bubble's bottom centre (its size is the IntSize state captured3) to the dot.
 */
public final class LandmarkDrawer implements Function1<Object, Object> {
    public final int kind;
    public float captured1;
    public ScreenPoint captured2;
    public SnapshotMutableStateImpl captured3;

    public LandmarkDrawer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        PaintScope scope = (PaintScope) receiver;
        ScreenPoint dot = this.captured2;
        long size = ((IntSize) this.captured3.getValue()).a;
        float fromX = (int) (size >> 32) / 2.0F;
        float fromY = (int) size;
        long color = 0xFF3F51B5L;
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setColor((int) color);
        line.setStrokeWidth(scope.toPx(2.0F));
        scope.canvas.drawLine(fromX, fromY, dot.x, dot.y, line);
        scope.drawCircle(HudColorPalette.pack((int) color), this.captured1 / 2.0F, dot.x, dot.y, null);
        scope.drawCircle(HudColorPalette.pack(0xFFFFFFFF), this.captured1 / 2.0F, dot.x, dot.y, new StrokeStyle(scope.toPx(2.0F), 0.0F, 0, 0, 14));
        return kotlin.Unit.INSTANCE;
    }
}
