package unnamed;

import kotlin.jvm.functions.Function1;

/** One-argument callbacks, merged; kind 9 is ContentLambda's graphics-layer block, which the stand-in never runs. */
public final class ScrollEventSink implements Function1<Object, Object> {
    public final int kind;
    public Object target;

    public ScrollEventSink(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        throw new UnsupportedOperationException("ScrollEventSink kind " + kind);
    }
}
