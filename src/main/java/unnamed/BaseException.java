package unnamed;

/** ZXing's ReaderException: thrown often, so the shared instances carry no stack trace. */
public abstract class BaseException extends Exception {
    public static final boolean WRITABLE_STACK_TRACE = false;
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public BaseException() {
    }

    public BaseException(Throwable cause) {
        super(cause);
    }
}
