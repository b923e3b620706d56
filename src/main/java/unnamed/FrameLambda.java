package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Frame callback bodies by kind; 9 only waits for the frame. */
public final class FrameLambda implements Function1<Object, Object> {
    public final int kind;

    public FrameLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        return Unit.INSTANCE;
    }
}
