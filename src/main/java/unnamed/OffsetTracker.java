package unnamed;

import kotlin.jvm.functions.Function1;

/** Size and offset listeners, by kind. 9: onSizeChanged of the callout bubble, kept in the IntSize state captured1. */
public final class OffsetTracker implements Function1<Object, Object> {
    public final int kind;
    public Object captured1;

    public OffsetTracker(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        SnapshotMutableStateImpl state = (SnapshotMutableStateImpl) this.captured1;
        IntSize box = size instanceof IntSize ? (IntSize) size : IntSize.a((Long) size);
        if (!box.equals(state.getValue())) {
            state.setValue(box);
        }
        return kotlin.Unit.INSTANCE;
    }
}
