/*
 * Base for continuations that run only with EmptyCoroutineContext. The constructor rejects a
 * completion whose context is anything else, and getContext always reports the empty context.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Continuation base that only accepts the empty coroutine context. */
public abstract class RestrictedSuspendCoroutine extends BaseContinuationImpl {
    public RestrictedSuspendCoroutine(Continuation completion) {
        super(completion);
        // A null completion passes this check, because there is no context to compare.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            CoroutineError.illegalState("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
