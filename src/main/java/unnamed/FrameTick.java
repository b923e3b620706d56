package unnamed;

import kotlin.Unit;

/** The empty frame callback of withInfiniteAnimationFrameNanos. */
public final class FrameTick implements AppFunction1 {
    public static final FrameTick INSTANCE = new FrameTick();

    @Override
    public Object i(Object frameTimeNanos) {
        return Unit.INSTANCE;
    }
}
