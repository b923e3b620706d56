package unnamed;

/** Pointer-change tests under their short names (Compose's PointerEvent.kt). */
public final class PointerChangeChecks {
    private PointerChangeChecks() {
    }

    /** changedToUp: unconsumed, pressed before and not now. */
    public static boolean changedToUp(PointerInputChange change) {
        return !change.b() && change.previousPressed && !change.d;
    }

    /** isOutOfBounds(size, extendedTouchPadding): outside the size (packed ints) widened by the padding (packed floats). */
    public static boolean isOutOfBounds(PointerInputChange change, long size, long padding) {
        float x = PaintScope.first(change.c);
        float y = PaintScope.second(change.c);
        float padX = PaintScope.first(padding);
        float padY = PaintScope.second(padding);
        int width = (int) (size >> 32);
        int height = (int) size;
        return x < -padX || x > width + padX || y < -padY || y > height + padY;
    }

    /** The pager's isScrollingForward for a fling: a positive velocity (scroll delta) moves towards later pages. */
    public static boolean isScrollingForward(PagerSnapLayoutState state, float velocity) {
        return velocity > 0.0F || (velocity == 0.0F && state.offsetPx > 0.0F);
    }

    /** The pager's current offset from its settled page, in px (positive towards later pages). */
    public static float currentPageOffsetPx(PagerSnapLayoutState state) {
        return state.offsetPx;
    }

    /** A trace section name as android.os.Trace takes it: at most 127 characters. */
    public static String truncatedTraceSectionLabel(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
