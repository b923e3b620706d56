/*
 * Connects a pager to nested scrolling. The x component of each packed offset is in the high 32
 * bits as float bits, and the y component is in the low 32 bits.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

/**
 * Scroll connection that limits horizontal pre-scroll to the current page
 * and cancels side scrolling after a fling.
 */
public final class ScrollFlingConnection implements ScrollConnection {
    public PagerScrollState state;

    @Override
    public final long onPostScroll(int source, long consumed, long available) {
        // With source 2, any nonzero horizontal leftover ends the scroll with a
        // CancellationException. In every other case nothing is consumed.
        if (source == 2) {
            Orientation orientation = Orientation.Vertical;
            if (Float.intBitsToFloat((int) (available >> 32)) != 0.0F) {
                throw new CancellationException("Scroll cancelled");
            }
        }
        return 0L;
    }

    @Override
    public final Object onPostFling(long consumed, long available, Continuation continuation) {
        Orientation orientation = Orientation.Vertical;
        Orientation crossOrientation = Orientation.Vertical;
        // Returns a boxed copy of available built by VelocityValue.copy.
        return VelocityValue.box(VelocityValue.copy(available, 0.0F, 0.0F, 1));
    }

    @Override
    public final long onPreScroll(int source, long available) {
        Orientation orientation = Orientation.Vertical;
        PagerScrollState state = this.state;
        // Acts only for source 1 while the pager sits measurably between pages, with an offset
        // fraction above 1e-6 in magnitude.
        if (source == 1 && Math.abs(state.getOffsetFraction()) > 1e-06) {
            int xBits = (int) (available >> 32);
            if (Math.abs(Float.intBitsToFloat(xBits)) > 0.0F) {
                PageLayout layout = state.getPageLayout();
                float start = state.getOffsetFraction() * state.getPageSpan();
                // Example: offset fraction -0.25, page span 400, page size 380, spacing 20. This
                // gives start -100 and end 300, and the horizontal delta is clamped to that range.
                float end = (layout.pageSize + layout.spacing) * -Math.signum(state.getOffsetFraction()) + start;
                // For a positive fraction the bounds come out reversed, so they are swapped.
                // Example: 0.25 gives 100 and -300, which becomes [-300, 100].
                if (state.getOffsetFraction() > 0.0F) {
                    float swap = start;
                    start = end;
                    end = swap;
                }
                float delta = -MathExt.clampFloat(Float.intBitsToFloat(xBits), start, end);
                float consumedX = -state.scroller.dispatchDelta(delta);
                Orientation crossOrientation = Orientation.Vertical;
                float y = Float.intBitsToFloat((int) (available & 0xffffffffL));
                // Reports as consumed the negated amount the scroller took in x, with y passed
                // through unchanged.
                return (long) Float.floatToRawIntBits(consumedX) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            }
        }
        return 0L;
    }
}
