package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of a fling-like suspend c(scope, velocity, onRemaining) that ChainedContinuation re-enters; the library class is unclear. */
public abstract class TargetedFlingBehavior {
    public abstract Object c(Object scope, float velocity, Object onRemaining, Continuation continuation);
}
