package unnamed;

/**
 * Handles an exception raised in the given context.
 */
public interface ErrorHandler extends CoroutineHandler {
    /**
     * Implementations may rethrow the exception, which is why it is declared to throw Throwable.
     */
    void handleException(Flow context, Throwable exception) throws Throwable;
}
