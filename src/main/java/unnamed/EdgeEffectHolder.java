/*
 * Creates and caches Android overscroll edge effects for four edges, all sharing one context,
 * color and packed size. Each getter builds its effect on first use through createEdgeEffect and
 * keeps it in its field. Context, color and size are read only at that moment, so later changes to
 * them leave already cached effects as they are. The static helpers inspect any effect and accept
 * null.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class EdgeEffectHolder {
    public EdgeEffect verticalEnd;
    public EdgeEffect verticalStart;
    public EdgeEffect horizontalEnd;
    public EdgeEffect horizontalStart;
    public EdgeEffect spareEdgeH;
    public EdgeEffect spareEdgeI;
    public EdgeEffect spareEdgeJ;
    public EdgeEffect spareEdgeK;
    public Context context;
    public int color;
    public long size;

    /**
     * True only when the effect exists and reports a nonzero pull distance; a null effect, or a
     * getDistance call that throws, counts as zero.
     */
    public static boolean hasPull(EdgeEffect effect) {
        boolean zero;
        if (effect != null) {
            try {
                zero = effect.getDistance() == 0.0f;
            } catch (Throwable throwable) {
                zero = true;
            }
        } else {
            zero = true;
        }
        return !zero;
    }

    public static boolean isAnimating(EdgeEffect effect) {
        if (effect == null) {
            return false;
        }
        return !effect.isFinished();
    }

    /**
     * Prefers the two-argument constructor and falls back to the context-only one if it throws.
     */
    public final EdgeEffect createEdgeEffect(Orientation orientation) {
        EdgeEffect edgeEffect;
        Context ctx = this.context;
        try {
            edgeEffect = new EdgeEffect(ctx, null);
        } catch (Throwable throwable) {
            edgeEffect = new EdgeEffect(ctx);
        }
        edgeEffect.setColor(this.color);
        long j = this.size;
        // The size packs two ints into one long, high half then low half; a size equal to zero
        // keeps the effect's default size.
        if (!SizeHolder.packedEquals(j, 0L)) {
            // Horizontal effects swap the halves: with high 100 and low 50, vertical calls
            // setSize(100, 50) and horizontal calls setSize(50, 100).
            if (orientation == Orientation.Vertical) {
                edgeEffect.setSize((int) (j >> 32), (int) (j & 4294967295L));
            } else {
                edgeEffect.setSize((int) (j & 4294967295L), (int) (j >> 32));
            }
        }
        return edgeEffect;
    }

    public final EdgeEffect getVerticalEnd() {
        EdgeEffect edgeEffect = this.verticalEnd;
        if (edgeEffect == null) {
            EdgeEffect createEdgeEffect = createEdgeEffect(Orientation.Vertical);
            this.verticalEnd = createEdgeEffect;
            edgeEffect = createEdgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getVerticalStart() {
        EdgeEffect edgeEffect = this.verticalStart;
        if (edgeEffect == null) {
            EdgeEffect createEdgeEffect = createEdgeEffect(Orientation.Vertical);
            this.verticalStart = createEdgeEffect;
            edgeEffect = createEdgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getHorizontalEnd() {
        EdgeEffect edgeEffect = this.horizontalEnd;
        if (edgeEffect == null) {
            EdgeEffect createEdgeEffect = createEdgeEffect(Orientation.Horizontal);
            this.horizontalEnd = createEdgeEffect;
            edgeEffect = createEdgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getHorizontalStart() {
        EdgeEffect edgeEffect = this.horizontalStart;
        if (edgeEffect == null) {
            EdgeEffect createEdgeEffect = createEdgeEffect(Orientation.Horizontal);
            this.horizontalStart = createEdgeEffect;
            edgeEffect = createEdgeEffect;
        }
        return edgeEffect;
    }
}
