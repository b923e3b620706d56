package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Scroll actions run on a target; the stand-in's views scroll themselves, so perform has nothing to do. */
public final class ScrollActions {
    private ScrollActions() {
    }

    public static Object perform(Object target, ScrollRequest request, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public static Object flingAndAwait(ScrollLogic scroller, long velocity) {
        return Unit.INSTANCE;
    }
}
