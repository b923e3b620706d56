package unnamed;

import kotlin.coroutines.Continuation;

/** Compose's OverscrollEffect as a fling sees it: resume is applyToFling's body (velocity, the fling, its continuation). */
public interface FlingAnimation {
    Object resume(long velocity, Object performFling, Continuation continuation);

    default Object applyToFling(long velocity, Object performFling, Continuation continuation) {
        return resume(velocity, performFling, continuation);
    }
}
