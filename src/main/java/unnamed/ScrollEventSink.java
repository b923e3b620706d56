package unnamed;

/** One-argument callbacks, merged; kind 9 is ContentLambda's graphics-layer block, which the stand-in never runs. */
public final class ScrollEventSink implements AppFunction1 {
    public final int kind;
    public Object target;

    public ScrollEventSink(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object arg) {
        throw new UnsupportedOperationException("ScrollEventSink kind " + kind);
    }
}
