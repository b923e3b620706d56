package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Reports an exception and then passes it on to the handler found in the context,
 * rethrowing it when there is none.
 */
public final class ChainedExceptionHandler extends CoroutineElement implements ErrorHandler {
    public final CoroutineScopeImpl block;

    public final ScopeContext function;

    public ChainedExceptionHandler(CoroutineScopeImpl block, ScopeContext exceptionHandler) {
        super();
        this.block = block;
        this.function = exceptionHandler;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) throws Throwable {
        CoroutineScopeImpl inView = this.block;
        ScopeContext o = this.function;
        // The error is reported first, so the report happens even when it is rethrown below.
        inView.reportError(exception, o);
        HandlerKey key = HandlerKey.KEY;
        ErrorHandler errorHandler = (ErrorHandler) o.elements.get(key);
        // When the context holds no handler under this key, the exception goes back to the caller
        // unchanged.
        if (errorHandler == null) {
            throw exception;
        }
        errorHandler.handleException(context, exception);
    }
}
