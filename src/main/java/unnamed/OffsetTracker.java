package unnamed;

/** Size and offset listeners, by kind. 9: onSizeChanged of the callout bubble, kept in the IntSize state captured1. */
public final class OffsetTracker implements cf0 {
    public final int kind;
    public Object captured1;

    public OffsetTracker(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object size) {
        ha1 state = (ha1) this.captured1;
        no0 box = size instanceof no0 ? (no0) size : no0.a((Long) size);
        if (!box.equals(state.getValue())) {
            state.setValue(box);
        }
        return kotlin.Unit.INSTANCE;
    }
}
