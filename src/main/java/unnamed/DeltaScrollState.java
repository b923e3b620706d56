package unnamed;

import kotlin.jvm.functions.Function1;

/** Foundation's DefaultScrollableState: the delta callback and the last scroll direction. */
public final class DeltaScrollState {
    public Function1 onDelta;
    public final MutableState canScrollForward = new SnapshotMutableStateImpl(Boolean.FALSE);
    public final MutableState canScrollBackward = new SnapshotMutableStateImpl(Boolean.FALSE);
}
