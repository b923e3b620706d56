package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;

/**
 * The fog where the platform has no RuntimeShader (below Android 13): FogRenderer's shader done
 * on the CPU per density texel, without the Bayer dithering. Fog is (1 - revealed) x maxOpacity;
 * its colour is FogColors.dense above 0.66 x maxOpacity, mid above 0.33, thin below; the texture
 * is drawn scaled without filtering so texel centerTexel lands on the canvas centre.
 */
public final class FogFallback {
    private static Bitmap cached;
    private static final Paint PAINT = new Paint();

    private FogFallback() {
    }

    public static void draw(PaintScope scope, int[] density, int cols, int rows, float centerTexelX, float centerTexelY,
            float pixelsPerTexel, float maxOpacity) {
        int dense = HudColorPalette.argb(FogColors.dense) & 0xFFFFFF;
        int mid = HudColorPalette.argb(FogColors.mid) & 0xFFFFFF;
        int thin = HudColorPalette.argb(FogColors.thin) & 0xFFFFFF;
        int[] colours = new int[density.length];
        for (int i = 0; i < density.length; i++) {
            float revealed = (density[i] >>> 16 & 0xff) / 255.0F;
            float fog = (1.0F - revealed) * maxOpacity;
            int hue = fog > 0.66F * maxOpacity ? dense : fog > 0.33F * maxOpacity ? mid : thin;
            int alpha = Math.max(0, Math.min(255, Math.round(fog * 255.0F)));
            colours[i] = alpha << 24 | hue;
        }
        Bitmap bitmap = cached;
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() != cols || bitmap.getHeight() != rows) {
            if (bitmap != null) {
                bitmap.recycle();
            }
            bitmap = Bitmap.createBitmap(cols, rows, Bitmap.Config.ARGB_8888);
            cached = bitmap;
        }
        bitmap.setPixels(colours, 0, cols, 0, 0, cols, rows);
        float width = PaintScope.first(scope.size());
        float height = PaintScope.second(scope.size());
        PAINT.setFilterBitmap(false);
        scope.canvas.save();
        scope.canvas.translate(width / 2.0F - centerTexelX * pixelsPerTexel, height / 2.0F - centerTexelY * pixelsPerTexel);
        scope.canvas.scale(pixelsPerTexel, pixelsPerTexel);
        scope.canvas.drawBitmap(bitmap, 0.0F, 0.0F, PAINT);
        scope.canvas.restore();
    }
}
