package unnamed;

import kotlin.coroutines.Continuation;

/** Compose's awaitEachGesture: PlaybackStateLambda's variant 0 runs block over the view's touch events, gesture after gesture. */
public final class FlowHelpers {
    private FlowHelpers() {
    }

    public static Object collectWith(CoroutineGate gate, Object block, Continuation continuation) {
        return new PlaybackStateLambda(continuation.getContext(), block, null, 0).invoke(new AwaitPointerEventScope((TouchScope) gate), continuation);
    }
}
