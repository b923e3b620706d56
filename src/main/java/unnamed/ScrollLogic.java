package unnamed;

import kotlin.coroutines.Continuation;

/** Compose foundation's ScrollingLogic as its nested-scroll connection uses it. */
public interface ScrollLogic {
    boolean isFlinging();

    /** Flings with the velocity (packed); the velocity left (a VelocityValue), or COROUTINE_SUSPENDED. */
    Object fling(long velocity, Object continuation);

    /** doFlingAnimation for the ScrollableNode (RefreshTask kind 3): as fling. */
    default Object settle(long velocity, Continuation continuation) {
        return fling(velocity, continuation);
    }

    /** scroll(priority) { block }: block gets the scroll scope. */
    Object scroll(MutationPriority priority, Object block, Continuation continuation);

    /** onScrollStopped(velocity, isMouseWheel). */
    Object performScroll(long velocity, boolean mouseWheel, Continuation continuation);

    State getScrollState();

    long toOffset(float value);

    float reverseIfNeeded(float value);

    float toAxisValue(long offset);

    /** The scrollable state: whether a scroll runs, and dispatchRawDelta. */
    interface State {
        boolean isScrolling();

        float dispatchDelta(float delta);
    }
}
