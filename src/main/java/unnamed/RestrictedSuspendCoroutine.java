package unnamed;

import kotlin.coroutines.Continuation;

/** Continuation base that only accepts the empty coroutine context. */
public abstract class RestrictedSuspendCoroutine extends ContinuationBase {
    public RestrictedSuspendCoroutine(Continuation completion) {
        super(completion);
        // A null completion is accepted; any context other than the empty one is rejected at
        // construction.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            CoroutineDiagnostics.error("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final Flow getContext() {
        // Always the empty context, whatever the completion's context is.
        return EmptyCoroutineContext.INSTANCE;
    }
}
