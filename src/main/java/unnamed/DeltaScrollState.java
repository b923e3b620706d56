package unnamed;

import kotlin.jvm.functions.Function1;

/** Foundation's DefaultScrollableState: the delta callback and the last scroll direction. */
public final class DeltaScrollState {
    public Function1 onDelta;
    public final MutableState canScrollForward = new ha1(Boolean.FALSE);
    public final MutableState canScrollBackward = new ha1(Boolean.FALSE);
}
