package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Compose's DrawScope over an android Canvas: what a draw block of Canvas or a draw modifier gets.
 * Sizes and offsets are packed floats, x or width in the high 32 bits. The static draws take
 * Compose's default-argument mask: a set bit gives that parameter its default.
 */
public final class PaintScope {
    public final Canvas canvas;
    public final float density;
    private final long size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PaintScope(Canvas canvas, float density, float width, float height) {
        this.canvas = canvas;
        this.density = density;
        this.size = pack(width, height);
    }

    /** The area drawn into, in px. */
    public long size() {
        return size;
    }

    /** DrawScope.getSize under Compose's name: the same as size(). */
    public long getSize() {
        return size;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    static float first(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float second(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    private Paint fill(long color, float alpha, StrokeStyle style) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(HudColorPalette.argb(color));
        return style(alpha, style);
    }

    private Paint style(float alpha, StrokeStyle style) {
        if (alpha < 1.0F) {
            paint.setAlpha(Math.round(paint.getAlpha() * Math.max(0.0F, alpha)));
        }
        if (style == null) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.width);
            paint.setStrokeMiter(style.miter);
            paint.setStrokeCap(style.cap == 1 ? Paint.Cap.ROUND : style.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            paint.setStrokeJoin(style.join == 1 ? Paint.Join.ROUND : style.join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
        }
        return paint;
    }

    /** drawCircle(color, radius, center, style): filled when style is null. */
    public void drawCircle(long color, float radius, float centerX, float centerY, StrokeStyle style) {
        canvas.drawCircle(centerX, centerY, radius, fill(color, 1.0F, style));
    }

    /**
     * drawImage: the bitmap scaled into the box at left, top of width x height px, tinted with
     * tint (a colour long) unless it is 0, flipped left to right when mirrored.
     */
    public void drawImage(android.graphics.Bitmap image, float left, float top, float width, float height, long tint,
            boolean mirrored) {
        paint.reset();
        paint.setFilterBitmap(true);
        if (tint != 0L && tint != ComposeColor.h) {
            paint.setColorFilter(new android.graphics.PorterDuffColorFilter(HudColorPalette.argb(tint),
                    android.graphics.PorterDuff.Mode.SRC_IN));
        }
        canvas.save();
        if (mirrored) {
            canvas.scale(-1.0F, 1.0F, left + width / 2.0F, top + height / 2.0F);
        }
        canvas.drawBitmap(image, null, new android.graphics.RectF(left, top, left + width, top + height), paint);
        canvas.restore();
    }

    /** drawRect(color, topLeft, size): mask bit 1 starts at 0,0, bit 2 runs to the far corner. */
    public static void drawRect(PaintScope scope, long color, long topLeft, long size, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        float left = first(origin);
        float top = second(origin);
        float right = (mask & 4) != 0 ? first(scope.size) : left + first(size);
        float bottom = (mask & 4) != 0 ? second(scope.size) : top + second(size);
        scope.canvas.drawRect(left, top, right, bottom, scope.fill(color, 1.0F, null));
    }

    /** drawPath(path, color, alpha, style): bit 2 full alpha, bit 3 filled. */
    public static void drawPath(PaintScope scope, PathWrapper path, long color, StrokeStyle style, int mask) {
        scope.canvas.drawPath(path.path, scope.fill(color, 1.0F, (mask & 8) != 0 ? null : style));
    }

    /** drawRect(brush, topLeft, size, alpha, style): bits 1 and 2 as drawRect, 3 full alpha, 4 filled. */
    public static void drawRectWithBrush(PaintScope scope, PaintBrush brush, long topLeft, long size, float alpha,
            StrokeStyle style, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        float left = first(origin);
        float top = second(origin);
        float right = (mask & 4) != 0 ? first(scope.size) : left + first(size);
        float bottom = (mask & 4) != 0 ? second(scope.size) : top + second(size);
        Paint paint = scope.paint;
        paint.reset();
        paint.setAntiAlias(true);
        brush.applyTo(paint, right - left, bottom - top);
        scope.style((mask & 8) != 0 ? 1.0F : alpha, (mask & 16) != 0 ? null : style);
        scope.canvas.drawRect(left, top, right, bottom, paint);
    }
}
