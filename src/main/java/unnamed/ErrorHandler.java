package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Handles an exception raised in the given context.
 */
public interface ErrorHandler extends CoroutineHandler {
    /**
     * Implementations may rethrow the exception, which is why it is declared to throw Throwable.
     */
    void handleException(CoroutineContext context, Throwable exception) throws Throwable;
}
