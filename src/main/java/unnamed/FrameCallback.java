package unnamed;

/** A withFrameNanos callback handing the frame time on to action. */
public final class FrameCallback implements cf0 {
    public final int kind;
    public cf0 action;

    public FrameCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object frameTimeNanos) {
        return action.i(frameTimeNanos);
    }
}
