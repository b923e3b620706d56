package unnamed;

import kotlin.coroutines.Continuation;

/** PagerScroller.flingAndAwait in static form; a SuspendingRequest resumed into it ends the fling with what is left. */
public final class RequestRunner {
    private RequestRunner() {
    }

    public static Object flingAndAwait(PagerScroller scroller, long velocity, Continuation continuation) {
        if (continuation instanceof SuspendingRequest && (((SuspendingRequest) continuation).label & Integer.MIN_VALUE) != 0) {
            SuspendingRequest request = (SuspendingRequest) continuation;
            request.flow.setScrolling(false);
            ResultKt.throwOnFailure(request.result);
            return VelocityValue.box(request.collector.value);
        }
        return scroller.flingAndAwait(velocity, continuation);
    }
}
