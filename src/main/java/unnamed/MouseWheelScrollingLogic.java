package unnamed;

import kotlin.coroutines.Continuation;

/** Compose's MouseWheelScrollingLogic; this copy has no wheel-event channel feeding it. */
public final class MouseWheelScrollingLogic {
    /** dispatchMouseWheelScroll: scrolls scope by delta and answers what it used. */
    public float e(NestedScrollScope scope, float delta) {
        return scope.a(delta);
    }

    /** Waits up to timeoutMillis for the next wheel event; none can come here, so it answers false (stop) at once. */
    public static Object d(MouseWheelScrollingLogic logic, ObjectRef dragState, CapturedFloatRef target, MouseWheelScrollContext context, ObjectRef animationState, long timeoutMillis, Continuation continuation) {
        return Boolean.FALSE;
    }

    /** The wheel-event channel busyReceive reads. */
    public kotlinx.coroutines.channels.Channel g;
}
