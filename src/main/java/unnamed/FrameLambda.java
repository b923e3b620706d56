package unnamed;

import kotlin.Unit;

/** Frame callback bodies by kind; 9 only waits for the frame. */
public final class FrameLambda implements AppFunction1 {
    public final int kind;

    public FrameLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object frameTimeNanos) {
        return Unit.INSTANCE;
    }
}
