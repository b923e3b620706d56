package unnamed;

import kotlin.jvm.functions.Function0;

/** Function0 readers of an animated value, by kind. 0: the Offset (packed long) state captured1 animates to. */
public final class OffsetReader implements Function0<Object> {
    public final int kind;
    public AnimationState captured1;

    public OffsetReader(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object value = this.captured1.f.getValue();
        return value instanceof BoxedOffset ? ((BoxedOffset) value).a : value;
    }
}
