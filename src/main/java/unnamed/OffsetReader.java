package unnamed;

/** Function0 readers of an animated value, by kind. 0: the Offset (packed long) state captured1 animates to. */
public final class OffsetReader implements NoArgFunction {
    public final int kind;
    public AnimationState captured1;

    public OffsetReader(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        Object value = this.captured1.f.getValue();
        return value instanceof BoxedOffset ? ((BoxedOffset) value).a : value;
    }
}
