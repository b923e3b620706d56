package unnamed;

/** A withFrameNanos callback handing the frame time on to action. */
public final class FrameCallback implements AppFunction1 {
    public final int kind;
    public AppFunction1 action;

    public FrameCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object frameTimeNanos) {
        return action.i(frameTimeNanos);
    }
}
