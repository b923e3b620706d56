/*
 * An exception that comes either as one shared instance with an empty stack trace or as a fresh
 * object, chosen by a flag.
 */
package unnamed;

public final class CachedException extends BaseException {
    public static final CachedException INSTANCE = new CachedException();

    static {
        INSTANCE.setStackTrace(BaseException.EMPTY_STACK_TRACE);
    }

    public static CachedException getInstance() {
        // When stack traces are writable, each call builds a new exception. Otherwise the shared
        // INSTANCE is returned.
        if (BaseException.WRITABLE_STACK_TRACE) {
            return new CachedException();
        }
        return INSTANCE;
    }

    public CachedException() { }

    public CachedException(Throwable cause) {
        super(cause);
    }
}
