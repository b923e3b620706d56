package unnamed;

import kotlin.ranges.RangesKt;

/** Merged static helpers: kotlin range functions under their short names. */
public final class tr0 {
    private tr0() {
    }

    /** value.coerceIn(min, max). */
    public static int l(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** value.coerceIn(min, max) for doubles. */
    public static double j(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /**
     * PointerEvent.calculateCentroid(useCurrent): the mean position (packed Offset) of the pointers
     * pressed now and before, current or previous positions; Offset.Unspecified when there are none.
     */
    public static long h(zo1 event, boolean useCurrent) {
        float x = 0.0F;
        float y = 0.0F;
        int count = 0;
        for (gp1 change : event.a) {
            if (change.d && change.previousPressed) {
                long position = useCurrent ? change.c : change.previousPosition;
                x += PaintScope.first(position);
                y += PaintScope.second(position);
                count++;
            }
        }
        return count == 0 ? 0x7fc000007fc00000L : PaintScope.pack(x / count, y / count);
    }

    /** PointerEvent.calculateCentroidSize(useCurrent): the mean distance of those pointers from the centroid. */
    public static float i(zo1 event, boolean useCurrent) {
        long centroid = h(event, useCurrent);
        if (centroid == 0x7fc000007fc00000L) {
            return 0.0F;
        }
        float distance = 0.0F;
        int count = 0;
        for (gp1 change : event.a) {
            if (change.d && change.previousPressed) {
                long position = useCurrent ? change.c : change.previousPosition;
                distance += (float) Math.hypot(PaintScope.first(position) - PaintScope.first(centroid),
                        PaintScope.second(position) - PaintScope.second(centroid));
                count++;
            }
        }
        return distance / count;
    }
}
