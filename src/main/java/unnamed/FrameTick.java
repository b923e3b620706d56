/*
 * A stateless frame callback that ignores the frame time and returns Unit; one shared instance
 * serves every caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The empty frame callback of withInfiniteAnimationFrameNanos. */
public final class FrameTick implements Function1<Object, Object> {
    public static final FrameTick INSTANCE = new FrameTick();

    @Override
    public Object invoke(Object frameTimeNanos) {
        return Unit.INSTANCE;
    }
}
