package unnamed;

import kotlin.jvm.functions.Function1;

/** A withFrameNanos callback handing the frame time on to action. */
public final class FrameCallback implements Function1<Object, Object> {
    public final int kind;
    public Function1<Object, Object> action;

    public FrameCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        return action.invoke(frameTimeNanos);
    }
}
